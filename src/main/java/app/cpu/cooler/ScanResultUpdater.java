/*
 * Shows the scan result on the UI thread after AppScanTask finishes, unless the activity is
 * flagged destroyed. It moves the view flipper to its next page. For a null or empty list it shows
 * the no-result view; otherwise it builds an adapter over the results and a selection list that
 * starts with every item, and wires the select-all and clean buttons. The adapter's scan state,
 * both click listeners and refreshSelectedApps share one selection list object, so edits made
 * through one are seen by the others.
 */
package app.cpu.cooler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.account.sync.Analytics;

import java.util.ArrayList;
import java.util.List;

public final class ScanResultUpdater implements Runnable {
  public final ScanActivityCallback activityHolder;
  public final List results;

  public ScanResultUpdater(ScanActivityCallback activityHolder, List results) {
    this.activityHolder = activityHolder;
    this.results = results;
  }

  @Override public final void run() {
    ScanActivityCallback activityHolder1 = activityHolder;
    List results1 = this.results;
    CpuActivity activity = activityHolder1.activity;
    if (!activity.destroyed) {
      Analytics.logEvent("COOLER_SCAN_COMPLETE");
      activity.binding.viewFlipper.showNext();

      if (results1 != null && results1.size() != 0) {
        // Change animations are turned off so that notifyItemChanged on a tapped row redraws it
        // without a cross-fade.
        SimpleItemAnimator simpleItemAnimator =
            (SimpleItemAnimator) activity.binding.recyclerView.getItemAnimator();
        if (simpleItemAnimator != null) {
          simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        AppListAdapter adapter = new AppListAdapter(activity, results1);

        // This is a copy, so clearing the selection never empties the list the adapter shows.
        // AppScanTask marks every item selected, which matches allSelected = true.
        List selected = new ArrayList<>(results1);
        activity.allSelected = true;
        activity.refreshSelectedApps(selected);

        // The copy goes in as the list the row listener rebuilds, and results1 as the list it
        // scans.
        adapter.scanState = new CpuScanData(activity, selected, results1);

        activity.binding.recyclerView.setAdapter(adapter);

        // Without a battery temperature, the number of found apps is shown instead
        int temperature = BatteryTemperature.getInstance().getTemperature();
        if (temperature == Integer.MIN_VALUE) {
          activity.binding.temperatureText.setText(String.valueOf(results1.size()));
          activity.binding.messageText.setText(R.string.found_in_background);
          activity.binding.messageText.setText(R.string.scan_result_message2);
        } else {
          activity.binding.temperatureText.setText(String.valueOf(temperature));
        }

        activity.binding.selectAllButton.setOnClickListener(
            new SelectAllClickListener(activity, selected, results1, adapter));

        activity.binding.cleanButton.setOnClickListener(new CleanClickListener(activity, selected));
      } else {
        activity.showNoResult();
      }
    }
  }
}
