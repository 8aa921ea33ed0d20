/*
 * Injects one AppLockerGuideActivity and acts as parent for the fragment injectors beneath it. Its
 * activityInjectorMap copies the root's six activity and service entries and adds SecurityFragment
 * and UsagePermissionDialog through this subcomponent's own providers. inject turns that map into
 * the activity's dispatcher and then sets the activity's view-model factory from the root's shared
 * provider.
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

public final class AppLockerGuideSubcomponent implements dagger.android.AndroidInjector {
    public final AppLockerGuideSubcomponent self = this;
    /**
     * Both providers pass this subcomponent along, so the fragment injectors they create are tied
     * to the guide screen rather than AppLockerActivitySubcomponent.
     */
    public javax.inject.Provider<?> fragmentProvider = new GuideSecurityFragmentProvider(this);
    public javax.inject.Provider<?> otherProvider = new GuideUsagePermissionDialogProvider(this);
    public final AppComponent component;

    public AppLockerGuideSubcomponent(AppComponent component, AppLockerGuideActivity viewInstance, EmptyMarker marker) {
        this.component = component;
    }

    /**
     * Throws ClassCastException for anything but AppLockerGuideActivity. Each call builds a new
     * map and dispatcher, but the view-model factory is the root's single scoped instance.
     */
    @Override
    public void inject(Object mInstance) {
        AppLockerGuideActivity activity = (AppLockerGuideActivity) mInstance;
        Map map = activityInjectorMap();
        com.google.common.collect.ImmutableMap emptyMap = com.google.common.collect.ImmutableMap.of();
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, emptyMap));
        activity.viewModelFactory = component.viewModelMapFactoryProvider.get();
    }

    /**
     * Eight entries: six reuse the root component's provider fields, and two map SecurityFragment
     * and UsagePermissionDialog to this subcomponent's providers. Duplicate keys would make
     * build() throw.
     */
    public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectorMap() {
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(8);
        builder.put(CreateNewPatternActivity.class, component.createNewPatternProvider);
        builder.put(OverlayValidationActivity.class, component.overlayValidationProvider);
        builder.put(InternalOverlayValidationActivity.class, component.internalOverlayValidationProvider);
        builder.put(AppLockerActivity.class, component.appLockerActivityProvider);
        builder.put(AppLockerGuideActivity.class, component.appLockerGuideProvider);
        builder.put(AppLockerService.class, component.appLockerServiceProvider);
        builder.put(SecurityFragment.class, fragmentProvider);
        builder.put(UsagePermissionDialog.class, otherProvider);
        return builder.build();
    }

}
