/*
 * Builds a ValueMapMembersInjector for each UsagePermissionDialog, handing on the AppComponent and
 * the AppLockerActivitySubcomponent given at construction. The map that injectors read therefore
 * comes from the activity subcomponent, not from the guide subcomponent used by
 * ClassMapInjectorFactory.
 */
package app.locker.di;

import app.usage.permission.dialog.UsagePermissionDialog;

import java.util.Objects;

public final class ValueMapInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public final AppLockerActivitySubcomponent valueProvider;

    public ValueMapInjectorFactory(AppComponent appComponent, AppLockerActivitySubcomponent appLockerActivitySubcomponent, EmptyMarker emptyMarker) {
        this.component = appComponent;
        this.valueProvider = appLockerActivitySubcomponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public dagger.android.AndroidInjector create(Object obj) {
        // A null dialog reaches requireNonNull and throws there; a wrong type fails the cast.
        UsagePermissionDialog usagePermissionDialog = (UsagePermissionDialog) obj;
        Objects.requireNonNull(usagePermissionDialog);
        return new ValueMapMembersInjector(this.component, this.valueProvider, usagePermissionDialog);
    }
}
