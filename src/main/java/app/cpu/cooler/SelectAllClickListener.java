/*
 * Flips the select-all state for the whole result list. Every item's flag is set to the new state,
 * and the shared selection list is cleared and, when selecting, refilled with all items. The
 * button image and refreshSelectedApps are then updated, and every row is rebound.
 */
package app.cpu.cooler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.boost.ui.AppItem;

import java.util.List;

public final class SelectAllClickListener implements View.OnClickListener {
  public final CpuActivity activity;
  public final List selected;
  public final List apps;
  public final AppListAdapter adapter;

  public SelectAllClickListener(CpuActivity activity, List selected, List apps, AppListAdapter adapter) {
    this.activity = activity;
    this.selected = selected;
    this.apps = apps;
    this.adapter = adapter;
  }

  @Override public final void onClick(View v) {
    CpuActivity activity1 = activity;
    List selected1 = this.selected;
    List apps1 = this.apps;
    RecyclerView.Adapter adapter1 = this.adapter;
    activity1.allSelected = !activity1.allSelected;

    // Clearing first keeps the list free of duplicates, because addAll appends.
    selected1.clear();
    for (Object o : apps1) {
      ((AppItem) o).selected = activity1.allSelected;
    }

    if (activity1.allSelected) {
      selected1.addAll(apps1);
      activity1.binding.selectAllButton.setImageResource(R.drawable.ic_btn_selected1);
    } else {
      activity1.binding.selectAllButton.setImageResource(R.drawable.ic_btn_unselected1);
    }

    activity1.refreshSelectedApps(selected1);
    adapter1.notifyDataSetChanged();
  }
}
