/*
 * Supplies a new AppLockerActivity injector factory on each get(), bound to the root component.
 */
package app.locker.di;

public class AppLockerActivityProvider implements javax.inject.Provider {

  public final AppComponent component;

  public AppLockerActivityProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppLockerActivityInjectorFactory(component.self, null);
  }

}
