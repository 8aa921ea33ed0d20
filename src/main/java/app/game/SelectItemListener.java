/*
 * Toggles one row's selection with a cap of 16 selected apps, refreshes that row and forwards the
 * change to the adapter's outer listener.
 */
package app.game;

import android.widget.Toast;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.junk.listener.ItemSelectionCallback;

public final class SelectItemListener implements ItemSelectionCallback {
  public final SelectableAppAdapter adapter;
  public final int position;

  public SelectItemListener(SelectableAppAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onItemSelected(AppItem model) {
    boolean nextState = !model.selected;
    // Only selecting is capped: with 16 already selected, a tap on a 17th shows a toast and
    // changes nothing, while deselecting always goes ahead.
    if (nextState) {
      int selectedCount = 0;
      for (AppItem item : adapter.items) {
        if (item.selected) {
          selectedCount += 1;
        }
      }
      if (selectedCount >= 16) {
        Toast.makeText(SuApp.getInstance(), R.string.guide_max_app_tip, Toast.LENGTH_SHORT).show();
        return;
      }
    }

    model.selected = nextState;
    adapter.notifyItemChanged(position);

    final ItemSelectionCallback listener = adapter.listener;
    // The outer listener is optional; when it is null, only the row updates.
    if (listener != null) {
      listener.onItemSelected(model);
    }
  }
}
