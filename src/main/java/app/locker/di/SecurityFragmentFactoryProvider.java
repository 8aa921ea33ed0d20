/*
 * Supplies a new SecurityFragment injector factory on each get(), tied to the root component and
 * this AppLockerActivity subcomponent.
 */
package app.locker.di;

public class SecurityFragmentFactoryProvider implements javax.inject.Provider {

  public final AppLockerActivitySubcomponent providerHolder;

  public SecurityFragmentFactoryProvider(AppLockerActivitySubcomponent providerHolder) {
    this.providerHolder = providerHolder;
  }

  @Override
  public Object get() {
    return new SecurityFragmentInjectorFactory(providerHolder.component, providerHolder.self, null);
  }

}
