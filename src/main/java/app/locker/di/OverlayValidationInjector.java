/*
 * Fills an OverlayValidationActivity's two injected fields straight from the root component: a
 * dispatcher limited to the root's six entries, and the shared ViewModelFactory.
 */
package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.OverlayValidationActivity;

public final class OverlayValidationInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;

  public OverlayValidationInjector(AppComponent component,
      OverlayValidationActivity instance) {
    this.component = component;

  }

  /**
   * Throws ClassCastException for other types.
   */
  @Override
  public void inject(Object result) {
    OverlayValidationActivity instance = (OverlayValidationActivity) result;
    instance.androidInjector = component.createActivityInjectorMap();
    instance.viewModelFactory = component.viewModelMapFactoryProvider.get();
  }
}
