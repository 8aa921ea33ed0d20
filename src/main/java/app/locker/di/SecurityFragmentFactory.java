/*
 * Returns a SecurityFragmentMembersInjector for each SecurityFragment passed to create. Each
 * injector carries the AppComponent and the AppLockerGuideSubcomponent fixed at construction, and
 * later sets the fragment's Android injector and view model factory.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.security.SecurityFragment;

import java.util.Objects;

/**
 * Builds injectors for SecurityFragment that also read the class-keyed map from the given
 * AppLockerGuideSubcomponent.
 */
public final class SecurityFragmentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppLockerGuideSubcomponent classMapProvider;
    public final AppComponent component;

    public SecurityFragmentFactory(AppComponent appComponent, AppLockerGuideSubcomponent autoCleanTimeUi, EmptyMarker emptyMarker) {
        this.component = appComponent;
        this.classMapProvider = autoCleanTimeUi;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public dagger.android.AndroidInjector create(Object obj) {
        // A null fragment passes the cast and is rejected by requireNonNull; an object of any
        // other type fails the cast.
        SecurityFragment securityFragment = (SecurityFragment) obj;
        Objects.requireNonNull(securityFragment);
        return new SecurityFragmentMembersInjector(this.component, this.classMapProvider, securityFragment);
    }
}
