/*
 * A worker-thread loop that cleans the chosen apps one at a time. For each app it posts an
 * AppIconUpdater to the UI thread, waits 350 ms and asks ActivityManager to kill the package's
 * background processes. After a final 350 ms pause it posts ScanEndRunnable, which shows the
 * no-result view. The callback is cast to ScanResultHolder, so it must be one.
 */
package app.cpu.cooler;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.boost.ui.AppItem;
import app.boost.ui.MemoryInfoHelper;

import java.util.List;

public final class ProcessKillTask implements Runnable {
  public final List apps;
  public final BatteryTemperature.ResultCallback callback;

  public ProcessKillTask(List apps, BatteryTemperature.ResultCallback callback) {
    this.apps = apps;
    this.callback = callback;
  }

  @Override public final void run() {
    List apps1 = this.apps;
    BatteryTemperature.ResultCallback holder = this.callback;

    int count = 0;
    for (Object o : apps1) {
      AppItem app = (AppItem) o;
      // count is one-based. The total in the label is the size of holder.apps, not the size of the
      // list iterated here.
      count = count + 1;
      ActivityManager activityManager = (ActivityManager) SuApp.getInstance()
          .getApplicationContext()
          .getSystemService(Context.ACTIVITY_SERVICE);

      Drawable icon =
          MemoryInfoHelper.getInstance().getAppIcon(app.packageName);
      ScanResultHolder holder1 = (ScanResultHolder) holder;
      Activity activity = holder1.activity;
      List apps2 = holder1.apps;
      activity.runOnUiThread(new AppIconUpdater(holder1, icon, count, apps2));

      try {
        Thread.sleep(350);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      // If killBackgroundProcesses throws, for example a SecurityException without the needed
      // permission, the error is printed and the loop continues.
      try {
        activityManager.killBackgroundProcesses(app.packageName);
      } catch (Exception e2) {
        e2.printStackTrace();
      }
    }

    try {
      Thread.sleep(350);
    } catch (InterruptedException e2) {
      e2.printStackTrace();
    }

    ScanResultHolder holder2 = (ScanResultHolder) holder;
    holder2.activity.runOnUiThread(new ScanEndRunnable(holder2));
  }
}
