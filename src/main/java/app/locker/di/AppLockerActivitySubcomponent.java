/*
 * Injects one AppLockerActivity and acts as parent for the fragment injectors beneath it. inject
 * builds a dispatcher from activityInjectorMap. That map extends the root's six activity and
 * service entries with SecurityFragment and UsagePermissionDialog, so fragments hosted by the
 * activity can be injected through it. inject then sets the activity's view-model factory from the
 * root's shared provider.
 */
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

public final class AppLockerActivitySubcomponent implements dagger.android.AndroidInjector {
    public final AppLockerActivitySubcomponent self = this;
    /**
     * Both providers pass this subcomponent along, so the fragment injectors they create read this
     * same eight-entry map.
     */
    public javax.inject.Provider<?> securityFragmentProvider = new SecurityFragmentFactoryProvider(this);
    public javax.inject.Provider<?> fragmentProvider = new SecurityScreenProvider(this);
    public final AppComponent component;

    public AppLockerActivitySubcomponent(AppComponent component, AppLockerActivity viewInstance, EmptyMarker marker) {
        this.component = component;
    }

    /**
     * Throws ClassCastException for anything but AppLockerActivity. Each call builds a fresh map
     * and dispatcher. The view-model factory is the root's scoped instance, identical across every
     * screen.
     */
    @Override
    public void inject(Object mInstance) {
        AppLockerActivity activity = (AppLockerActivity) mInstance;
        Map map = activityInjectorMap();
        com.google.common.collect.ImmutableMap emptyMap = com.google.common.collect.ImmutableMap.of();
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, emptyMap));
        activity.viewModelFactory = component.viewModelMapFactoryProvider.get();
    }

    /**
     * Eight entries, matching the expected size: six reuse the root component's provider fields
     * and two come from this subcomponent. Keys must stay distinct or build() throws.
     */
    public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectorMap() {
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(8);
        builder.put(CreateNewPatternActivity.class, component.createNewPatternProvider);
        builder.put(OverlayValidationActivity.class, component.overlayValidationProvider);
        builder.put(InternalOverlayValidationActivity.class, component.internalOverlayValidationProvider);
        builder.put(AppLockerActivity.class, component.appLockerActivityProvider);
        builder.put(AppLockerGuideActivity.class, component.appLockerGuideProvider);
        builder.put(AppLockerService.class, component.appLockerServiceProvider);
        builder.put(SecurityFragment.class, securityFragmentProvider);
        builder.put(UsagePermissionDialog.class, fragmentProvider);
        return builder.build();
    }

}
