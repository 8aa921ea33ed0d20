/*
 * Creates the members injector for an AppLockerService. create casts the given object, rejects
 * null, and pairs it with the shared AppComponent in an AppLockerServiceMembersInjector, whose
 * inject call later fills the service's fields.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;

import java.util.Objects;

public final class AppLockerServiceFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public AppLockerServiceFactory(AppComponent appComponent, EmptyMarker emptyMarker) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public dagger.android.AndroidInjector create(Object obj) {
        // A null argument passes this cast and is stopped by requireNonNull with a
        // NullPointerException; an object of any other type fails here with ClassCastException.
        AppLockerService appLockerService = (AppLockerService) obj;
        Objects.requireNonNull(appLockerService);
        return new AppLockerServiceMembersInjector(this.component, appLockerService);
    }
}
