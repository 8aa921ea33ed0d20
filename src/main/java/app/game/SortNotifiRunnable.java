/*
 * Sorts the guide fragment's selected items in place with the shared junk-sort comparator and
 * saves them, so the saved order matches the sorted list.
 */
package app.game;

import antivirus.junkfile.ram.cleaner.game.GSActivity;
import antivirus.junkfile.ram.cleaner.game.GSNotifiGuideFragment;

import app.junk.sort.ItemComparator;

import java.util.Collections;

public final class SortNotifiRunnable implements Runnable {
  public final GSNotifiGuideFragment fragment;

  public SortNotifiRunnable(GSNotifiGuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    Collections.sort(fragment.selectedItems, ItemComparator.instance);
    GSActivity.saveAppItems(fragment.selectedItems);
  }
}
