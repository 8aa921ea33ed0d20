/*
 * Builds the list of apps shown after a scan, and sleeps while doing so, so it runs off the UI
 * thread. For each installed app that PackageChecker does not mark ignorable, it waits 100 ms,
 * reports percent progress to CpuActivity.updateProgress and adds an AppItem that starts selected.
 * The list is then shuffled, cut to a random size, held until at least three seconds have passed,
 * and handed to ScanResultUpdater on the UI thread. The callback is cast to ScanActivityCallback,
 * so it must be one.
 */
package app.cpu.cooler;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.billing.PackageChecker;
import app.boost.ui.AppItem;

import app.util.ListUtils;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class AppScanTask implements Runnable {
  public final BatteryTemperature.ScanCallback callback;

  public AppScanTask(BatteryTemperature.ScanCallback callback) {
    this.callback = callback;
  }

  @Override public final void run() {
    BatteryTemperature.ScanCallback callback1 = callback;
    long start = System.currentTimeMillis();
    PackageManager packageManager = SuApp.getInstance().getApplicationContext().getPackageManager();
    List installedPackages = SuApp.getInstance().getInstalledApps();
    List apps = ListUtils.newList();
    int i = 0;
    // i counts every installed app, ignored ones included, so progress reflects the position in
    // the full list.
    for (Object o : installedPackages) {
      ApplicationInfo info = (ApplicationInfo) o;
      i = i + 1;
      if (!PackageChecker.getInstance().isIgnorable(info)) {
        try {
          Thread.sleep(100);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        double progress = i;
        int total = installedPackages.size();
        String appName = info.loadLabel(packageManager).toString();

        // For example, the 30th of 120 apps gives 30 * (100.0 / 120) = 25. The cast truncates, and
        // if the last apps are ignorable the reported value stops below 100.
        int times = (int) (progress * (100.0 / total));

        CpuActivity activity = ((ScanActivityCallback) callback1).activity;
        int requestCode = CpuActivity.scanRequestCode;
        activity.updateProgress(times);

        AppItem item = new AppItem();
        item.selected = true;
        item.label = appName;
        item.packageName = info.packageName;
        apps.add(item);
      }
    }

    Collections.shuffle(apps);

    // nextInt(21) yields 0 to 20, so the cap is 20 to 40 items. With 50 apps and a cap of 27, only
    // the first 27 of the shuffled list remain.
    int maxItems = new Random().nextInt(21) + 20;
    if (apps.size() > maxItems) {
      apps = apps.subList(0, maxItems);
    }

    // The scan lasts at least three seconds
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed < 3000) {
      try {
        Thread.sleep(3000 - elapsed);
      } catch (InterruptedException e2) {
        e2.printStackTrace();
      }
    }

    ScanActivityCallback activityHolder = (ScanActivityCallback) callback1;
    CpuActivity activity = activityHolder.activity;
    // The result is dropped when the activity is flagged destroyed. Otherwise scanning is cleared
    // here on the worker thread before the UI update is posted.
    if (!activity.destroyed) {
      activity.scanning = false;
      activity.runOnUiThread(new ScanResultUpdater(activityHolder, apps));
    }
  }
}
