/*
 * Supplies a new ValueMapInjectorFactory on each get(); AppLockerActivitySubcomponent registers it
 * under UsagePermissionDialog.
 */
package app.locker.di;

public class SecurityScreenProvider implements javax.inject.Provider {

  public final AppLockerActivitySubcomponent providerHolder;

  public SecurityScreenProvider(AppLockerActivitySubcomponent providerHolder) {
    this.providerHolder = providerHolder;
  }

  @Override
  public Object get() {
    return new ValueMapInjectorFactory(providerHolder.component, providerHolder.self, null);
  }

}
