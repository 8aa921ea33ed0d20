/*
 * Injects a SecurityFragment hosted under AppLockerActivitySubcomponent. inject gives the fragment
 * a dispatcher built from that subcomponent's eight-entry map, so a UsagePermissionDialog it opens
 * resolves through the activity's bindings. It then sets the fragment's view-model factory from
 * the root's shared provider.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.security.SecurityFragment;

import java.util.Map;

public final class SecurityFragmentInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;
  public final AppLockerActivitySubcomponent subcomponent;

  public SecurityFragmentInjector(AppComponent component,
      AppLockerActivitySubcomponent subcomponent, SecurityFragment instance) {
    this.component = component;
    this.subcomponent = subcomponent;
  }

  /**
   * Throws ClassCastException for anything but SecurityFragment. Each call builds a new map and
   * dispatcher.
   */
  @Override
  public void inject(Object result) {
    SecurityFragment fragment = (SecurityFragment) result;
    Map map = subcomponent.activityInjectorMap();
    com.google.common.collect.ImmutableMap emptyMap = com.google.common.collect.ImmutableMap.of();
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, emptyMap));
    fragment.viewModelFactory = component.viewModelMapFactoryProvider.get();
  }
}
