/*
 * Toggles one row's check. It flips the item's flag, rebuilds the selected list from scanState,
 * updates the activity's select-all flag and button image, passes the list to refreshSelectedApps
 * and redraws only that row.
 */
package app.cpu.cooler;

import android.view.View;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.boost.ui.AppItem;

import java.util.List;

public final class ItemCheckClickListener implements View.OnClickListener {
  public final AppListAdapter adapter;
  public final AppItem app;
  public final boolean selected;
  public final int position;

  public ItemCheckClickListener(AppListAdapter adapter, AppItem app, boolean selected, int position) {
    this.adapter = adapter;
    this.app = app;
    this.selected = selected;
    this.position = position;
  }

  @Override public final void onClick(View v) {
    AppListAdapter adapter1 = adapter;
    AppItem item = app;
    boolean selected1 = selected;
    int position1 = position;
    // Inverts the value captured at bind time. That value matches the item because each bind
    // creates a new listener.
    item.selected = !selected1;

    CpuScanData scanState = adapter1.scanState;
    CpuActivity activity = scanState.activity;
    List<AppItem> allApps = scanState.allApps;
    List<AppItem> selectedApps = scanState.selectedApps;
    allApps.clear();

    // allSelected stays true only if no item is unselected, so an empty list also counts as all
    // selected.
    boolean allSelected = true;
    for (AppItem app2 : selectedApps) {
      if (app2.selected) {
        allApps.add(app2);
      } else {
        allSelected = false;
      }
    }

    activity.allSelected = allSelected;
    if (allSelected) {
      activity.binding.selectAllButton.setImageResource(R.drawable.ic_btn_selected1);
    } else {
      activity.binding.selectAllButton.setImageResource(R.drawable.ic_btn_unselected1);
    }

    activity.refreshSelectedApps(allApps);
    // Rebinding this row creates a listener that holds the new flag.
    adapter1.notifyItemChanged(position1);
  }
}
