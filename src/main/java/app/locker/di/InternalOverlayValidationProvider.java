/*
 * Supplies a new InternalOverlayValidationActivity injector factory on each get(), bound to the
 * root component.
 */
package app.locker.di;

public class InternalOverlayValidationProvider implements javax.inject.Provider {

  public final AppComponent component;

  public InternalOverlayValidationProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new InternalOverlayValidationInjectorFactory(component.self, null);
  }

}
