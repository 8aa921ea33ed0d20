/*
 * Supplies a new CreateNewPatternActivityFactory on each get(); the root registers it under
 * CreateNewPatternActivity.
 */
package app.locker.di;

public class SecurityViewModelProvider implements javax.inject.Provider {

  public final AppComponent component;

  public SecurityViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new CreateNewPatternActivityFactory(component.self, null);
  }

}
