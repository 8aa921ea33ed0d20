/*
 * Replaces the notification list adapter's items with a freshly loaded list, refreshes the whole
 * list and hides the fragment's frame view.
 */
package app.game;

import android.view.View;

import antivirus.junkfile.ram.cleaner.game.GSNotifiListFragment;

import app.notifi.clean.ItemAdapter;

import java.util.List;

public final class ListUpdateRunnable implements Runnable {

  public final GSNotifiListFragment.LoadCallback holder;
  public final List items;

  public ListUpdateRunnable(GSNotifiListFragment.LoadCallback holder, List items) {

    this.holder = holder;
    this.items = items;
  }

  @Override
  public void run() {
    final ItemAdapter adapter = holder.fragment.adapter;
    // Clear then addAll keeps the adapter's own list object and copies the new entries into it.
    adapter.items.clear();
    adapter.items.addAll(items);
    holder.fragment.adapter.notifyDataSetChanged();
    holder.fragment.binding.frame.setVisibility(View.GONE);
  }
}
