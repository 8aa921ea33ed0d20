/*
 * Creates an injector for one SecurityFragment, keeping both the root component and the
 * AppLockerActivity subcomponent it was registered under.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.security.SecurityFragment;

import java.util.Objects;

public final class SecurityFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

  public final AppComponent component;
  public final AppLockerActivitySubcomponent subcomponent;

  public SecurityFragmentInjectorFactory(AppComponent component,
      AppLockerActivitySubcomponent subcomponent, EmptyMarker marker) {
    this.component = component;
    this.subcomponent = subcomponent;
  }

  /**
   * A wrong type throws ClassCastException at the cast; a null passes the cast and requireNonNull
   * then throws NullPointerException.
   */
  @Override
  public dagger.android.AndroidInjector create(Object result) {
    SecurityFragment fragment = (SecurityFragment) result;
    Objects.requireNonNull(fragment);
    return new SecurityFragmentInjector(component, subcomponent, fragment);
  }
}
