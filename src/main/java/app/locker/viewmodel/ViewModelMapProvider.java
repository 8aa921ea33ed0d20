/*
 * Builds a ViewModelFactory from the view-model provider map on each get(). The root component
 * wraps it in DoubleCheck, so the map is read and the factory built only once.
 */
package app.locker.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelMapProvider implements javax.inject.Provider {

  public final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

  public ViewModelMapProvider(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public Object get() {
    return new ViewModelFactory(mapProvider.get());
  }
}
