/*
 * Creates an injector for one InternalOverlayValidationActivity, bound to the root component only,
 * with no activity-level subcomponent.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.InternalOverlayValidationActivity;

import java.util.Objects;

public final class InternalOverlayValidationInjectorFactory implements
    dagger.android.AndroidInjector.Factory {

  public final AppComponent component;

  public InternalOverlayValidationInjectorFactory(AppComponent component, EmptyMarker marker) {
    this.component = component;
  }

  /**
   * The cast throws ClassCastException for a wrong type; null passes the cast and is rejected by
   * requireNonNull with NullPointerException.
   */
  @Override
  public dagger.android.AndroidInjector create(Object result) {
    InternalOverlayValidationActivity activity = (InternalOverlayValidationActivity) result;
    Objects.requireNonNull(activity);
    return new InternalOverlayValidationInjector(component, activity);
  }

}
