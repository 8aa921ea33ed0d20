/*
 * Creates an injector for one AppLockerActivity and hands it the root component.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;

import java.util.Objects;

public final class AppLockerActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {

  public final AppComponent component;

  public AppLockerActivityInjectorFactory(AppComponent component, EmptyMarker marker) {
    this.component = component;
  }

  /**
   * A wrong type fails the cast with ClassCastException; null passes the cast but requireNonNull
   * throws NullPointerException.
   */
  @Override
  public dagger.android.AndroidInjector create(Object result) {
    AppLockerActivity activity = (AppLockerActivity) result;
    Objects.requireNonNull(activity);
    return new AppLockerActivitySubcomponent(component, activity, null);
  }

}
