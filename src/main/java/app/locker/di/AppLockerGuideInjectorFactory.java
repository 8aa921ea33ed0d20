/*
 * Creates an injector for one AppLockerGuideActivity, tied to the root component.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerGuideActivity;

import java.util.Objects;

public final class AppLockerGuideInjectorFactory implements dagger.android.AndroidInjector.Factory {

  public final AppComponent component;

  public AppLockerGuideInjectorFactory(AppComponent component, EmptyMarker marker) {
    this.component = component;
  }

  /**
   * A wrong type throws ClassCastException at the cast; a null passes the cast and is rejected by
   * requireNonNull.
   */
  @Override
  public dagger.android.AndroidInjector create(Object result) {
    AppLockerGuideActivity activity = (AppLockerGuideActivity) result;
    Objects.requireNonNull(activity);
    return new AppLockerGuideSubcomponent(component, activity, null);
  }

}
