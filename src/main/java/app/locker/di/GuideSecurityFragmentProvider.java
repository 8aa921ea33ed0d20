/*
 * Supplies a new SecurityFragmentFactory on each get(), tied to the root component and this guide
 * subcomponent; it is registered under SecurityFragment.
 */
package app.locker.di;

public class GuideSecurityFragmentProvider implements javax.inject.Provider {

  public final AppLockerGuideSubcomponent providerHolder;

  public GuideSecurityFragmentProvider(AppLockerGuideSubcomponent providerHolder) {
    this.providerHolder = providerHolder;
  }

  @Override
  public Object get() {
    return new SecurityFragmentFactory(providerHolder.component, providerHolder.self, null);
  }

}
