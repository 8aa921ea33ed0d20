/*
 * Supplies a new OverlayValidationActivity injector factory on each get(), bound to the root
 * component.
 */
package app.locker.di;

public class OverlayValidationFactoryProvider implements javax.inject.Provider {

  public final AppComponent component;

  public OverlayValidationFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new OverlayValidationInjectorFactory(component.self, null);
  }

}
