/*
 * Produces a ClassMapMembersInjector for each UsagePermissionDialog passed to create. The
 * AppComponent and the AppLockerGuideSubcomponent given at construction are handed on, so every
 * injector sets the dialog's view model factory and reads the same subcomponent's activity
 * injector map.
 */
package app.locker.di;

import app.usage.permission.dialog.UsagePermissionDialog;

import java.util.Objects;

/**
 * Builds injectors for UsagePermissionDialog that also read the class-keyed map from the given
 * AppLockerGuideSubcomponent.
 */
public final class ClassMapInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppLockerGuideSubcomponent classMapProvider;
    public final AppComponent component;

    public ClassMapInjectorFactory(AppComponent appComponent, AppLockerGuideSubcomponent autoCleanTimeUi, EmptyMarker emptyMarker) {
        this.component = appComponent;
        this.classMapProvider = autoCleanTimeUi;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public dagger.android.AndroidInjector create(Object obj) {
        // A null dialog passes the cast and fails at requireNonNull; an object of another type
        // throws ClassCastException here.
        UsagePermissionDialog usagePermissionDialog = (UsagePermissionDialog) obj;
        Objects.requireNonNull(usagePermissionDialog);
        return new ClassMapMembersInjector(this.component, this.classMapProvider, usagePermissionDialog);
    }
}
