/*
 * Runs a debounced interstitial-ad step for the battery screen. When run, it takes the activity
 * from the scan callback. Unless the previous run came less than 500 ms earlier, it logs an event
 * and asks AdManager to show the "BAT" interstitial. The ad is given a BatteryAdListener that
 * carries the app list onward.
 */
package app.battery;

import antivirus.junkfile.ram.cleaner.battery.BatteryActivity;

import app.account.sync.Analytics;
import app.ads.AdManager;

import java.util.List;

public final class AdShowRunnable implements Runnable {

    public final BatteryActivity.ScanCallback host;
    public final List apps;

    public final void run() {
        BatteryActivity.ScanCallback scanCallback = this.host;
        List list = this.apps;
        BatteryActivity batteryActivity = scanCallback.activity;

        // lastClickTime is updated on every run, including skipped ones, so runs that keep coming
        // less than 500 ms apart keep being skipped.
        int i = System.currentTimeMillis() - batteryActivity.lastClickTime < 500L ? 1 : 0;
        batteryActivity.lastClickTime = System.currentTimeMillis();
        if (i == 0) {
            Analytics.logEvent("RA_INT_TIMEOK");
            AdManager.getInstance().showInterstitial(batteryActivity, "BAT", new BatteryAdListener(batteryActivity, list));
        }
    }

    public AdShowRunnable(BatteryActivity.ScanCallback batteryActivity, List list) {
        host = batteryActivity;
        apps = list;
    }
}
