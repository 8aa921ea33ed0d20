/*
 * Builds the application's root dependency graph and hands out per-screen injectors. The
 * constructor wires providers in dependency order. It starts with the application and context,
 * then the locker database and its two DAOs, then the repositories and view-model factories that
 * read them. It ends in one shared ViewModelFactory keyed by view-model class. inject stores on
 * the application a dispatcher from createActivityInjectorMap, which maps six activity and service
 * classes to providers whose injector factories all point back at this component, so every screen
 * reads the same scoped instances.
 */
package app.locker.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.applocker.data.database.AppLockerDatabase;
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
import app.applock.service.provider.AppLockerModule;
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

import java.util.Map;
import java.util.Objects;

public final class AppComponent implements dagger.android.AndroidInjector {
    /**
     * Handed to injector factories in place of this; it is the same object.
     */
    public final AppComponent self = this;
    public javax.inject.Provider<SuApp> suAppProvider;
    public javax.inject.Provider<Application> applicationProvider;
    /**
     * These six providers are field initializers, so they exist before the constructor body runs.
     * Each get() makes a new injector factory bound to this component, so nothing per-screen is
     * built until an activity or service asks for injection.
     */
    public javax.inject.Provider<?> createNewPatternProvider = new SecurityViewModelProvider(this);
    public javax.inject.Provider<?> overlayValidationProvider = new OverlayValidationFactoryProvider(this);
    public javax.inject.Provider<?> internalOverlayValidationProvider = new InternalOverlayValidationProvider(this);
    public javax.inject.Provider<?> appLockerActivityProvider = new AppLockerActivityProvider(this);
    public javax.inject.Provider<?> appLockerGuideProvider = new AppLockerGuideProvider(this);
    public javax.inject.Provider<?> appLockerServiceProvider = new AppLockerServiceProvider(this);
    /**
     * From here on, fields stay null until the constructor assigns them. Each factory takes the
     * value a field holds at that moment, so a field must already hold its DoubleCheck-wrapped
     * form before a later factory reads it. Otherwise that consumer would bypass the single cached
     * instance.
     */
    public javax.inject.Provider<AppLockerDatabase> appLockerDatabaseProvider;
    public javax.inject.Provider<StatusViewModel> firstViewModelProvider;
    public javax.inject.Provider<ListViewModel> secondViewModelProvider;
    public javax.inject.Provider<AppSettingsDao> patternDaoProvider;
    public javax.inject.Provider<LockerSettings> dataSourceProvider;
    public javax.inject.Provider<UserPreferencesRepository> cacheProvider;
    public javax.inject.Provider<PatternCreatedViewModel> patternViewModelProvider;
    public javax.inject.Provider<LockedAppDao> patternDaoHelperProvider;
    public javax.inject.Provider<AppDataProvider> contextDaoProvider;
    public javax.inject.Provider<LockedGuideViewModel> thirdViewModelProvider;
    public javax.inject.Provider<AppLockActionHandler> fourthViewModelProvider;
    /**
     * View-model class to the provider that builds it; filled with six entries below.
     */
    public javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;
    public javax.inject.Provider<ViewModelFactory> viewModelMapFactoryProvider;
    public javax.inject.Provider<Context> contextProvider;

    /**
     * Throws NullPointerException when inst is null, before any provider is built.
     */
    public AppComponent(AppModule mAppModule, AppLockerModule appLockerProviderModule, SuApp inst, EmptyMarker marker) {
        if (inst == null) throw new NullPointerException("instance cannot be null");
        // A provider that returns this same application instance on every get().
        this.suAppProvider = dagger.internal.InstanceFactory.create(inst);

        this.applicationProvider = new AppLockerApplicationProvider(mAppModule, suAppProvider);
        // A provider is wrapped in DoubleCheck only when it is not one already, so it is never wrapped
        // twice. The same pattern repeats below.
        this.applicationProvider = dagger.internal.DoubleCheck.provider(applicationProvider);

        // Scoped: DoubleCheck creates the database on the first get() and returns that instance
        // afterwards, so both DAO providers below share one database.
        this.appLockerDatabaseProvider = new AppLockerDatabaseFactory(appLockerProviderModule);
        this.appLockerDatabaseProvider = dagger.internal.DoubleCheck.provider(appLockerDatabaseProvider);

        this.patternDaoProvider = new AppLockerSettingsDaoFactory(appLockerProviderModule, appLockerDatabaseProvider);
        this.patternDaoProvider = dagger.internal.DoubleCheck.provider(patternDaoProvider);

        // These two view-model factories are not wrapped, so the component does not cache what
        // they return.
        this.firstViewModelProvider = new StatusViewModelFactory(applicationProvider, patternDaoProvider);
        this.secondViewModelProvider = new ListViewModelFactory(patternDaoProvider);

        // contextProvider must be assigned before AppLockerServiceFactory and
        // LockerRepositoryFactory take it.
        this.contextProvider = new AppLockerContextProvider(mAppModule, suAppProvider);
        this.contextProvider = dagger.internal.DoubleCheck.provider(contextProvider);

        // Left unscoped, while cacheProvider built on top of it is scoped.
        this.dataSourceProvider = new AppLockerServiceFactory(contextProvider);

        this.cacheProvider = new LockerFacadeFactory(dataSourceProvider);
        this.cacheProvider = dagger.internal.DoubleCheck.provider(cacheProvider);

        this.patternViewModelProvider = new PatternCreatedViewModelFactory(patternDaoProvider, cacheProvider);

        // A second DAO over the same scoped database instance as patternDaoProvider.
        this.patternDaoHelperProvider = new AppLockerDaoFactory(appLockerProviderModule, appLockerDatabaseProvider);
        this.patternDaoHelperProvider = dagger.internal.DoubleCheck.provider(patternDaoHelperProvider);

        this.contextDaoProvider = new LockerRepositoryFactory(contextProvider, patternDaoHelperProvider);

        this.thirdViewModelProvider = new LockedGuideViewModelFactory(contextDaoProvider, patternDaoHelperProvider);

        this.fourthViewModelProvider = new AppLockActionHandlerFactory(contextDaoProvider, patternDaoHelperProvider);

        // Expected size 6 matches the six put calls that follow.
        dagger.internal.MapProviderFactory.Builder viewModelMapProviderBuilder = dagger.internal.MapProviderFactory.builder(6);
        // Each requireNonNull fails fast with the message "provider" if a factory field was never
        // assigned.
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
        // A fixed shared instance rather than a factory built from this component's fields.
        viewModelMapProviderBuilder.put(UsagePermissionDialogHost.class, UsagePermissionDialogHostFactory.INSTANCE);
        this.viewModelMapProvider = viewModelMapProviderBuilder.build();

        // Scoped, so every activity and fragment injected from this graph gets the same
        // ViewModelFactory, built from the map on first request.
        this.viewModelMapFactoryProvider = new ViewModelMapProvider(viewModelMapProvider);
        this.viewModelMapFactoryProvider = dagger.internal.DoubleCheck.provider(viewModelMapFactoryProvider);
    }

    /**
     * The cast throws ClassCastException for anything but SuApp. Each call replaces the
     * application's androidInjector with a newly built dispatcher.
     */
    @Override
    public void inject(Object mInstance) {
        ((SuApp) mInstance).androidInjector = createActivityInjectorMap();
    }

    /**
     * Builds a new dispatcher on each call from a six-entry class-keyed map; the second,
     * string-keyed map is empty. Guava's builder rejects duplicate keys at build(), so registering
     * a class twice would throw IllegalArgumentException.
     */
    public final dagger.android.DispatchingAndroidInjector<Object> createActivityInjectorMap() {
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(6);
        builder.put(CreateNewPatternActivity.class, createNewPatternProvider);
        builder.put(OverlayValidationActivity.class, overlayValidationProvider);
        builder.put(InternalOverlayValidationActivity.class, internalOverlayValidationProvider);
        builder.put(AppLockerActivity.class, appLockerActivityProvider);
        builder.put(AppLockerGuideActivity.class, appLockerGuideProvider);
        builder.put(AppLockerService.class, appLockerServiceProvider);
        com.google.common.collect.ImmutableMap injectorFactories = builder.build();
        com.google.common.collect.ImmutableMap emptyMap = com.google.common.collect.ImmutableMap.of();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }
}
