/*
 * Gives a CreateNewPatternActivity its activity injector map, built by the AppComponent on each
 * call, and its view model factory from the component's provider. Only the component is kept from
 * construction, so inject acts on whatever activity it is passed.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.newpattern.CreateNewPatternActivity;

public final class CreateNewPatternActivityMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public CreateNewPatternActivityMembersInjector(AppComponent appComponent, CreateNewPatternActivity createNewPatternActivity) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        CreateNewPatternActivity createNewPatternActivity = (CreateNewPatternActivity) obj;
        createNewPatternActivity.activityInjectorMap = this.component.createActivityInjectorMap();
        createNewPatternActivity.viewModelFactory = this.component.viewModelMapFactoryProvider.get();
    }
}
