package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;

import java.util.Objects;

/**
 * Creates one AppLockerActivitySubcomponent per AppLockerActivity instance.
 */
public final class AppLockerActivityInjectorFactory implements i.a.a.a_2 {

  public final AppComponent component;

  public AppLockerActivityInjectorFactory(AppComponent component, EmptyMarker marker) {
    this.component = component;
  }

  @Override
  public i.a.a a(Object result) {
    AppLockerActivity activity = (AppLockerActivity) result;
    // A null activity fails here, before the subcomponent is built.
    Objects.requireNonNull(activity);
    return new AppLockerActivitySubcomponent(component, activity, null);
  }

}
