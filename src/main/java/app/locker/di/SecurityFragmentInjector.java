package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.security.SecurityFragment;

import java.util.Map;

/**
 * Injects a SecurityFragment created under an AppLockerActivity.
 */
public final class SecurityFragmentInjector implements i.a.a {

  public final AppComponent component;
  public final AppLockerActivitySubcomponent subcomponent;

  public SecurityFragmentInjector(AppComponent component,
      AppLockerActivitySubcomponent subcomponent, SecurityFragment instance) {
    this.component = component;
    this.subcomponent = subcomponent;
  }

  @Override
  public void a(Object result) {
    SecurityFragment fragment = (SecurityFragment) result;
    Map map = subcomponent.activityInjectorMap();
    h.f.c.a.d emptyMap = h.f.c.a.h_2.e;
    // The fragment gets the activity subcomponent's map. That map holds the app-level entries plus
    // the security fragment and dialog entries.
    fragment.androidInjector = new i.a.d<>(map, emptyMap);
    fragment.viewModelFactory = component.viewModelMapFactoryProvider.get();
  }
}
