package app.locker.di;

/**
 * Each get() returns a new ValueMapInjectorFactory tied to this activity subcomponent. It is the
 * UsagePermissionDialog entry.
 */
public class SecurityScreenProvider implements k.a.a {

  public final AppLockerActivitySubcomponent providerHolder;

  public SecurityScreenProvider(AppLockerActivitySubcomponent providerHolder) {
    this.providerHolder = providerHolder;
  }

  @Override
  public Object get() {
    return new ValueMapInjectorFactory(providerHolder.component, providerHolder.self, null);
  }

}
