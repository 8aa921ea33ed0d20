/*
 * Supplies a new ClassMapInjectorFactory on each get(), tied to the root component and this guide
 * subcomponent; it is registered under UsagePermissionDialog.
 */
package app.locker.di;

public class GuideUsagePermissionDialogProvider implements javax.inject.Provider {

  public final AppLockerGuideSubcomponent providerHolder;

  public GuideUsagePermissionDialogProvider(AppLockerGuideSubcomponent providerHolder) {
    this.providerHolder = providerHolder;
  }

  @Override
  public Object get() {
    return new ClassMapInjectorFactory(providerHolder.component, providerHolder.self, null);
  }

}
