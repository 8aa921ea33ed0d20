package app.locker.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.applocker.data.database.AppLockerDatabase;
import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerGuideActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.newpattern.CreateNewPatternActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.InternalOverlayValidationActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.OverlayValidationActivity;

import app.applock.data.dao.LockedAppDao;
import app.applock.list.AppLockActionHandler;
import app.applock.list.AppLockActionHandlerFactory;
import app.applock.service.AppDataProvider;
import app.applock.service.LockerRepositoryFactory;
import app.applock.service.LockerSettings;
import app.applock.service.AppLockerServiceFactory;
import app.applock.service.provider.AppLockerDaoFactory;
import app.applock.service.provider.AppLockerDatabaseFactory;
import app.applock.service.provider.AppLockerProviderModule;
import app.applock.service.provider.AppLockerSettingsDaoFactory;
import app.locker.module.AppLockerApplicationProvider;
import app.locker.module.AppLockerContextProvider;
import app.locker.module.AppModule;
import app.locker.pattern.data.AppSettingsDao;
import app.locker.provider.LockerFacadeFactory;
import app.locker.provider.UserPreferencesRepository;
import app.locker.viewmodel.ViewModelFactory;
import app.locker.viewmodel.ViewModelMapProvider;
import app.permission.check.factory.UsagePermissionDialogHostFactory;
import app.usage.permission.dialog.UsagePermissionDialogHost;
import applocker.guide.LockedGuideViewModel;
import applocker.guide.LockedGuideViewModelFactory;
import applocker.guide.PatternCreatedViewModel;
import applocker.guide.PatternCreatedViewModelFactory;
import viewmodel.base.list.ListViewModel;
import viewmodel.base.list.ListViewModelFactory;
import viewmodel.base.status.StatusViewModel;
import viewmodel.base.status.StatusViewModelFactory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Application-level graph. The constructor builds every provider in dependency order, so a
 * provider is assigned before anything that takes it.
 */
public final class AppComponent implements i.a.a {
    /**
     * Providers use self to pass this component on to the injector factories they create.
     */
    public final AppComponent self = this;
    public k.a.a<SuApp> suAppProvider;
    public k.a.a<Application> applicationProvider;
    /**
     * These six are set in field initializers, so they exist before the constructor body runs and
     * before createActivityInjectorMap reads them.
     */
    public k.a.a<?> createNewPatternProvider = new SecurityViewModelProvider(this);
    public k.a.a<?> overlayValidationProvider = new OverlayValidationFactoryProvider(this);
    public k.a.a<?> internalOverlayValidationProvider = new InternalOverlayValidationProvider(this);
    public k.a.a<?> appLockerActivityProvider = new AppLockerActivityProvider(this);
    public k.a.a<?> appLockerGuideProvider = new AppLockerGuideProvider(this);
    public k.a.a<?> appLockerServiceProvider = new AppLockerServiceProvider(this);
    public k.a.a<AppLockerDatabase> appLockerDatabaseProvider;
    public k.a.a<StatusViewModel> firstViewModelProvider;
    public k.a.a<ListViewModel> secondViewModelProvider;
    public k.a.a<AppSettingsDao> patternDaoProvider;
    public k.a.a<LockerSettings> dataSourceProvider;
    public k.a.a<UserPreferencesRepository> cacheProvider;
    public k.a.a<PatternCreatedViewModel> patternViewModelProvider;
    public k.a.a<LockedAppDao> patternDaoHelperProvider;
    public k.a.a<AppDataProvider> contextDaoProvider;
    public k.a.a<LockedGuideViewModel> thirdViewModelProvider;
    public k.a.a<AppLockActionHandler> fourthViewModelProvider;
    public k.a.a<Map<Class<? extends ViewModel>, k.a.a<ViewModel>>> viewModelMapProvider;
    public k.a.a<ViewModelFactory> viewModelMapFactoryProvider;
    public k.a.a<Context> contextProvider;

    public AppComponent(AppModule mAppModule, AppLockerProviderModule appLockerProviderModule, SuApp inst, EmptyMarker marker) {
        // A null application is rejected before any provider is created.
        if (inst == null) throw new NullPointerException("instance cannot be null");
        this.suAppProvider = new i.b.c(inst);

        this.applicationProvider = new AppLockerApplicationProvider(mAppModule, suAppProvider);
        Object uninitialized = i.b.b.a;
        // A provider is wrapped in i.b.b only when it is not one already, so it is never wrapped
        // twice. The same pattern repeats below.
        this.applicationProvider = !(applicationProvider instanceof i.b.b) ? new i.b.b<>(applicationProvider) : applicationProvider;

        // The database provider must be ready before the two DAO providers that take it.
        this.appLockerDatabaseProvider = new AppLockerDatabaseFactory(appLockerProviderModule);
        this.appLockerDatabaseProvider = !(appLockerDatabaseProvider instanceof i.b.b) ? new i.b.b<>(appLockerDatabaseProvider) : appLockerDatabaseProvider;

        // patternDaoProvider is declared as AppSettingsDao, the type PatternDao extends. It is
        // wrapped like the database provider.
        this.patternDaoProvider = new AppLockerSettingsDaoFactory(appLockerProviderModule, appLockerDatabaseProvider);
        this.patternDaoProvider = !(patternDaoProvider instanceof i.b.b) ? new i.b.b<>(patternDaoProvider) : patternDaoProvider;

        // The view-model providers are left unwrapped, unlike the database, DAO, context and cache
        // providers.
        this.firstViewModelProvider = new StatusViewModelFactory(applicationProvider, patternDaoProvider);
        this.secondViewModelProvider = new ListViewModelFactory(patternDaoProvider);

        // contextProvider must be assigned before AppLockerServiceFactory and
        // LockerRepositoryFactory take it.
        this.contextProvider = new AppLockerContextProvider(mAppModule, suAppProvider);
        this.contextProvider = !(contextProvider instanceof i.b.b) ? new i.b.b<>(contextProvider) : contextProvider;

        this.dataSourceProvider = new AppLockerServiceFactory(contextProvider);

        // cacheProvider depends on dataSourceProvider. It is wrapped, while dataSourceProvider
        // itself is not.
        this.cacheProvider = new LockerFacadeFactory(dataSourceProvider);
        this.cacheProvider = !(cacheProvider instanceof i.b.b) ? new i.b.b<>(cacheProvider) : cacheProvider;

        this.patternViewModelProvider = new PatternCreatedViewModelFactory(patternDaoProvider, cacheProvider);

        // patternDaoHelperProvider must exist before contextDaoProvider and the two view-model
        // providers that take both.
        this.patternDaoHelperProvider = new AppLockerDaoFactory(appLockerProviderModule, appLockerDatabaseProvider);
        this.patternDaoHelperProvider = !(patternDaoHelperProvider instanceof i.b.b) ? new i.b.b<>(patternDaoHelperProvider) : patternDaoHelperProvider;

        this.contextDaoProvider = new LockerRepositoryFactory(contextProvider, patternDaoHelperProvider);

        this.thirdViewModelProvider = new LockedGuideViewModelFactory(contextDaoProvider, patternDaoHelperProvider);

        this.fourthViewModelProvider = new AppLockActionHandlerFactory(contextDaoProvider, patternDaoHelperProvider);

        LinkedHashMap viewModelMapProviderBuilder = h.h.a.a.h1.e_2.o(6);
        // A null provider fails here with the message "provider". The last entry, a shared
        // INSTANCE, is not checked.
        Objects.requireNonNull(firstViewModelProvider, "provider");
        viewModelMapProviderBuilder.put(StatusViewModel.class, firstViewModelProvider);
        Objects.requireNonNull(secondViewModelProvider, "provider");
        viewModelMapProviderBuilder.put(ListViewModel.class, secondViewModelProvider);
        Objects.requireNonNull(patternViewModelProvider, "provider");
        viewModelMapProviderBuilder.put(PatternCreatedViewModel.class, patternViewModelProvider);
        Objects.requireNonNull(thirdViewModelProvider, "provider");
        viewModelMapProviderBuilder.put(LockedGuideViewModel.class, thirdViewModelProvider);
        Objects.requireNonNull(fourthViewModelProvider, "provider");
        viewModelMapProviderBuilder.put(AppLockActionHandler.class, fourthViewModelProvider);
        viewModelMapProviderBuilder.put(UsagePermissionDialogHost.class, UsagePermissionDialogHostFactory.INSTANCE);
        // Keys are view-model classes. A class put twice would keep only the later provider.
        this.viewModelMapProvider = new i.b.d<>(viewModelMapProviderBuilder, null);

        this.viewModelMapFactoryProvider = new ViewModelMapProvider(viewModelMapProvider);
        // The factory provider comes last because it reads the finished view-model map.
        this.viewModelMapFactoryProvider = !(viewModelMapFactoryProvider instanceof i.b.b) ? new i.b.b<>(viewModelMapFactoryProvider) : viewModelMapFactoryProvider;
    }

    @Override
    public void a(Object mInstance) {
        ((SuApp) mInstance).androidInjector = createActivityInjectorMap();
    }

    /**
     * A new map and injector are built on each call. The six entries here have no fragment types;
     * those are added only by the activity subcomponents.
     */
    public final i.a.d<Object> createActivityInjectorMap() {
        h.f.c.a.d.a builder = h.f.c.a.d.a(6);
        builder.b(CreateNewPatternActivity.class, createNewPatternProvider);
        builder.b(OverlayValidationActivity.class, overlayValidationProvider);
        builder.b(InternalOverlayValidationActivity.class, internalOverlayValidationProvider);
        builder.b(AppLockerActivity.class, appLockerActivityProvider);
        builder.b(AppLockerGuideActivity.class, appLockerGuideProvider);
        builder.b(AppLockerService.class, appLockerServiceProvider);
        // Builder entries added after this point would not reach this map.
        h.f.c.a.d injectorFactories = builder.a();
        h.f.c.a.d emptyMap = h.f.c.a.h_2.e;
        return new i.a.d<>(injectorFactories, emptyMap);
    }
}
