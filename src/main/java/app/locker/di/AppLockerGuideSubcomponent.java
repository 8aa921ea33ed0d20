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
 * Per-AppLockerGuideActivity graph. It mirrors AppLockerActivitySubcomponent but maps the two
 * fragment types to its own factories.
 */
public final class AppLockerGuideSubcomponent implements i.a.a {
    public final AppLockerGuideSubcomponent self = this;
    /**
     * Both providers are set in field initializers, so they exist before activityInjectorMap can
     * read them.
     */
    public k.a.a<?> fragmentProvider = new GuideSecurityFragmentProvider(this);
    public k.a.a<?> otherProvider = new GuideUsagePermissionDialogProvider(this);
    public final AppComponent component;

    public AppLockerGuideSubcomponent(AppComponent component, AppLockerGuideActivity viewInstance, EmptyMarker marker) {
        this.component = component;
    }

    @Override
    public void a(Object mInstance) {
        AppLockerGuideActivity activity = (AppLockerGuideActivity) mInstance;
        Map map = activityInjectorMap();
        h.f.c.a.d emptyMap = h.f.c.a.h_2.e;
        // The guide activity gets the extended map, so its SecurityFragment and dialog resolve to
        // this subcomponent's factories.
        activity.androidInjector = new i.a.d<>(map, emptyMap);
        activity.viewModelFactory = component.viewModelMapFactoryProvider.get();
    }

    /**
     * The first six entries repeat AppComponent.createActivityInjectorMap. A change to that list
     * has to be made in both places and in AppLockerActivitySubcomponent.
     */
    public final Map<Class<?>, k.a.a<i.a.a.a_2<?>>> activityInjectorMap() {
        h.f.c.a.d.a builder = h.f.c.a.d.a(8);
        builder.b(CreateNewPatternActivity.class, component.createNewPatternProvider);
        builder.b(OverlayValidationActivity.class, component.overlayValidationProvider);
        builder.b(InternalOverlayValidationActivity.class, component.internalOverlayValidationProvider);
        builder.b(AppLockerActivity.class, component.appLockerActivityProvider);
        builder.b(AppLockerGuideActivity.class, component.appLockerGuideProvider);
        builder.b(AppLockerService.class, component.appLockerServiceProvider);
        // Under the guide, SecurityFragment maps to SecurityFragmentFactory rather than
        // SecurityFragmentInjectorFactory.
        builder.b(SecurityFragment.class, fragmentProvider);
        builder.b(UsagePermissionDialog.class, otherProvider);
        return builder.a();
    }

}
