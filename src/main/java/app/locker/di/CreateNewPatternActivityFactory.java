/*
 * Creates injectors for CreateNewPatternActivity. create checks the argument's type and nullness,
 * then pairs it with the AppComponent in a CreateNewPatternActivityMembersInjector, which later
 * fills the activity's fields.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.newpattern.CreateNewPatternActivity;

import java.util.Objects;

public final class CreateNewPatternActivityFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public CreateNewPatternActivityFactory(AppComponent appComponent, EmptyMarker emptyMarker) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public dagger.android.AndroidInjector create(Object obj) {
        // A null activity gets past the cast and is rejected by requireNonNull; any other type
        // throws ClassCastException.
        CreateNewPatternActivity createNewPatternActivity = (CreateNewPatternActivity) obj;
        Objects.requireNonNull(createNewPatternActivity);
        return new CreateNewPatternActivityMembersInjector(this.component, createNewPatternActivity);
    }
}
