package app.locker.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * Each get() builds a new ViewModelFactory over the map that mapProvider supplies at that moment.
 */
public final class ViewModelMapProvider implements k.a.a {

  public final k.a.a<Map<Class<? extends ViewModel>, k.a.a<ViewModel>>> mapProvider;

  public ViewModelMapProvider(
      k.a.a<Map<Class<? extends ViewModel>, k.a.a<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public Object get() {
    return new ViewModelFactory(mapProvider.get());
  }
}
