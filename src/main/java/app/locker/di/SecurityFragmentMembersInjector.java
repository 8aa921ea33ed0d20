/*
 * Injects a SecurityFragment in two steps. First its AndroidInjector is set to a
 * DispatchingAndroidInjector built from the AppLockerGuideSubcomponent's activity injector map and
 * an empty string-keyed map. Then its viewModelFactory comes from the AppComponent.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.security.SecurityFragment;

public final class SecurityFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final AppLockerGuideSubcomponent classMapProvider;
    public final AppComponent component;

    public SecurityFragmentMembersInjector(AppComponent appComponent, AppLockerGuideSubcomponent autoCleanTimeUi, SecurityFragment securityFragment) {
        this.component = appComponent;
        this.classMapProvider = autoCleanTimeUi;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any other type throws ClassCastException here, before any field on the fragment is set.
        SecurityFragment securityFragment = (SecurityFragment) obj;
        // Pairs the class map with com.google.common.collect.ImmutableMap.of(); the fragment gets a new wrapper on every
        // injection.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(securityFragment, dagger.android.DispatchingAndroidInjector_Factory.newInstance(this.classMapProvider.activityInjectorMap(), com.google.common.collect.ImmutableMap.of()));
        // The factory is fetched from the provider on each call, so whether fragments share one
        // instance depends on that provider's scope.
        securityFragment.viewModelFactory = this.component.viewModelMapFactoryProvider.get();
    }
}
