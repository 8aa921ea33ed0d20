/*
 * Maps a list of stored game app entries to display wrappers, looking up each package's label and
 * icon through the fragment's context; the output keeps the input's order and count.
 */
package app.game;

import android.graphics.drawable.Drawable;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

import app.billing.AppUtils;
import app.game.model.AppInfo;
import app.guide.db.GsApp;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class HomeMapFunction implements Function<Object, List<ItemWrapper>> {
  public final GSHomeFragment fragment;

  public HomeMapFunction(GSHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public List<ItemWrapper> apply(Object o) {
    final List entities = (List) o;
    final List<ItemWrapper> items = new ArrayList<>();
    // The input is treated as a list of GsApp, so an element of any other type fails with a
    // ClassCastException here.
    for (GsApp entity : (List<GsApp>) entities) {
      final String label = AppUtils.getAppLabel(fragment.getContext(), entity.getPackageName());
      final Drawable icon = AppUtils.getAppIcon(fragment.getContext(), entity.getPackageName());
      final AppInfo app = new AppInfo(label, entity.packageName, icon);
      items.add(new ItemWrapper(app));
    }
    return items;
  }
}
