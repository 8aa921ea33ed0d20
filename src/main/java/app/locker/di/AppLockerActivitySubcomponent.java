package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerGuideActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.newpattern.CreateNewPatternActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.InternalOverlayValidationActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.OverlayValidationActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.security.SecurityFragment;

import app.usage.permission.dialog.UsagePermissionDialog;

import java.util.Map;

/**
 * Per-AppLockerActivity graph. It reuses the parent component's providers and adds the
 * SecurityFragment and UsagePermissionDialog entries.
 */
public final class AppLockerActivitySubcomponent implements i.a.a {
    public final AppLockerActivitySubcomponent self = this;
    /**
     * Both providers are set in field initializers, so they exist before activityInjectorMap can
     * read them.
     */
    public k.a.a<?> securityFragmentProvider = new SecurityFragmentFactoryProvider(this);
    public k.a.a<?> fragmentProvider = new SecurityScreenProvider(this);
    public final AppComponent component;

    public AppLockerActivitySubcomponent(AppComponent component, AppLockerActivity viewInstance, EmptyMarker marker) {
        this.component = component;
    }

    @Override
    public void a(Object mInstance) {
        AppLockerActivity activity = (AppLockerActivity) mInstance;
        Map map = activityInjectorMap();
        h.f.c.a.d emptyMap = h.f.c.a.h_2.e;
        // The activity gets the extended map, so its fragments and dialog can be injected through
        // it.
        activity.androidInjector = new i.a.d<>(map, emptyMap);
        activity.viewModelFactory = component.viewModelMapFactoryProvider.get();
    }

    /**
     * The first six entries repeat AppComponent.createActivityInjectorMap. A change to that list
     * has to be made in both places and in AppLockerGuideSubcomponent.
     */
    public final Map<Class<?>, k.a.a<i.a.a.a_2<?>>> activityInjectorMap() {
        h.f.c.a.d.a builder = h.f.c.a.d.a(8);
        builder.b(CreateNewPatternActivity.class, component.createNewPatternProvider);
        builder.b(OverlayValidationActivity.class, component.overlayValidationProvider);
        builder.b(InternalOverlayValidationActivity.class, component.internalOverlayValidationProvider);
        builder.b(AppLockerActivity.class, component.appLockerActivityProvider);
        builder.b(AppLockerGuideActivity.class, component.appLockerGuideProvider);
        builder.b(AppLockerService.class, component.appLockerServiceProvider);
        // The two fragment-level entries point at this subcomponent's own providers, not the
        // parent's.
        builder.b(SecurityFragment.class, securityFragmentProvider);
        builder.b(UsagePermissionDialog.class, fragmentProvider);
        return builder.a();
    }

}
