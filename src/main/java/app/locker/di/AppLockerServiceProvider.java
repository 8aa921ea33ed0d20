/*
 * Returns a new AppLockerServiceFactory on each get(), built with the root component; the root's
 * dispatcher looks it up under AppLockerService.
 */
package app.locker.di;

public class AppLockerServiceProvider implements javax.inject.Provider {

  public final AppComponent component;

  public AppLockerServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppLockerServiceFactory(component.self, null);
  }

}
