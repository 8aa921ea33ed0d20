/*
 * Supplies a new guide-activity injector factory on each get(), bound to the root component.
 */
package app.locker.di;

public class AppLockerGuideProvider implements javax.inject.Provider {

  public final AppComponent component;

  public AppLockerGuideProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppLockerGuideInjectorFactory(component.self, null);
  }

}
