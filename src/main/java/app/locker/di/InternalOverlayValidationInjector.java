/*
 * Fills an InternalOverlayValidationActivity's two injected fields from the root component. It
 * sets a dispatcher over the root's six-entry map, which has no fragment entries, and the shared
 * ViewModelFactory.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.InternalOverlayValidationActivity;

public final class InternalOverlayValidationInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;

  public InternalOverlayValidationInjector(AppComponent component,
      InternalOverlayValidationActivity instance) {
    this.component = component;

  }

  /**
   * Throws ClassCastException for other types. Each call builds a new dispatcher.
   */
  @Override
  public void inject(Object result) {
    InternalOverlayValidationActivity instance = (InternalOverlayValidationActivity) result;
    instance.androidInjector = component.createActivityInjectorMap();
    instance.viewModelFactory = component.viewModelMapFactoryProvider.get();
  }
}
