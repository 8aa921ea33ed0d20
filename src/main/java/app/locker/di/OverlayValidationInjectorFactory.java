/*
 * Creates an injector for one OverlayValidationActivity, bound directly to the root component.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.OverlayValidationActivity;

import java.util.Objects;

public final class OverlayValidationInjectorFactory implements dagger.android.AndroidInjector.Factory {

  public final AppComponent component;

  public OverlayValidationInjectorFactory(AppComponent component, EmptyMarker marker) {
    this.component = component;
  }

  /**
   * A wrong type fails the cast with ClassCastException; null passes the cast but requireNonNull
   * throws NullPointerException.
   */
  @Override
  public dagger.android.AndroidInjector create(Object result) {
    OverlayValidationActivity activity = (OverlayValidationActivity) result;
    Objects.requireNonNull(activity);
    return new OverlayValidationInjector(component, activity);
  }

}
