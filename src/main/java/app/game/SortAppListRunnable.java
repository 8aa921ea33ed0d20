/*
 * Copies the app list adapter's items, sorts the copy with the shared junk-sort comparator and
 * saves it, so the adapter's own order stays unchanged.
 */
package app.game;

import antivirus.junkfile.ram.cleaner.game.GSActivity;
import antivirus.junkfile.ram.cleaner.game.GSAppListFragment;

import app.junk.sort.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;

public class SortAppListRunnable implements Runnable {
  public final GSAppListFragment fragment;

  public SortAppListRunnable(GSAppListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    final ArrayList<AppItem> selected = new ArrayList<>(fragment.adapter.items);
    Collections.sort(selected, ItemComparator.instance);
    GSActivity.saveAppItems(selected);
  }
}
