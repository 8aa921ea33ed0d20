package app.locker.di;

/**
 * Each get() returns a new AppLockerActivityInjectorFactory bound to the component.
 */
public class AppLockerActivityProvider implements k.a.a {

  public final AppComponent component;

  public AppLockerActivityProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppLockerActivityInjectorFactory(component.self, null);
  }

}
