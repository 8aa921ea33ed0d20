/*
 * Success callback for the app list load: while the view is attached it hides the progress
 * indicator, shows the loaded items and saves them; once the view is detached the result is
 * dropped entirely.
 */
package app.game;

import antivirus.junkfile.ram.cleaner.game.GSActivity;
import antivirus.junkfile.ram.cleaner.game.GSAppListFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class AppListResultConsumer implements Consumer {
  public final GSAppListFragment fragment;

  public AppListResultConsumer(GSAppListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    final ArrayList items = (ArrayList) o;
    if (!fragment.isViewDetached()) {
      fragment.binding.progress.hide();

      fragment.adapter.setItems(items);
      fragment.adapter.notifyDataSetChanged();

      GSActivity.saveAppItems(items);
    }
  }
}
