/*
 * Builds the app list for the boost screen and reports progress to the scan fragment. It walks the
 * installed apps and skips the ones PackageChecker marks as ignorable. For each remaining app it
 * posts a percentage and that app's label to the fragment's handler, and it keeps the apps that
 * are not stopped as pre-selected AppItems. The result is shuffled and the run is padded to at
 * least five seconds. If the fragment still has a listener, the usage time is saved, the
 * notification service may be refreshed, and the list is delivered through onScanComplete.
 */
package app.boost.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService;

import app.account.sync.Analytics;
import app.boost.ui2.BoostScanFragment;
import app.boost.ui2.BoostProgressUpdater;
import app.boost.ui2.ScanFragmentCallback;
import app.billing.PackageChecker;
import app.util.ListUtils;

import java.util.Collections;
import java.util.List;

public final class AppScanTask implements Runnable {
    /**
     * Must be a ScanFragmentCallback, because run casts it to reach the fragment.
     */
    public final MemoryInfoHelper.ScanProgressListener callback;

    public AppScanTask(MemoryInfoHelper.ScanProgressListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        MemoryInfoHelper.ScanProgressListener callback = this.callback;
        long currentTimeMillis = System.currentTimeMillis();
        PackageManager packageManager = SuApp.getInstance().getApplicationContext().getPackageManager();
        List<ApplicationInfo> installedApps = SuApp.getInstance().getInstalledApps();
        List newList = ListUtils.newList();
        int index = 0;
        for (ApplicationInfo next : installedApps) {
            // index counts every installed app, ignored ones included. With 40 apps, the 10th app
            // reports (int)(100.0 / 40 * 10) = 25.
            index++;
            if (!PackageChecker.getInstance().isIgnorable(next)) {
                String label = next.loadLabel(packageManager).toString();
                try {
                    // Waits 130 ms for each listed app so the progress display moves in visible
                    // steps. An interruption is only printed, and the loop goes on.
                    Thread.sleep(130L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                double scanned = index;
                int size = installedApps.size();
                BoostScanFragment fragment = ((ScanFragmentCallback) callback).fragment;
                // Views may only be changed on the main thread, so each progress update is posted
                // through the fragment's handler.
                fragment.handler.post(new BoostProgressUpdater(fragment, (int) (100.0 / size * scanned), label));
                String str = next.packageName;
                // Skip apps that are in the stopped state
                if ((next.flags & ApplicationInfo.FLAG_STOPPED) <= 0) {
                    AppItem appItem = new AppItem();
                    appItem.selected = true;
                    appItem.label = label;
                    appItem.packageName = str;
                    newList.add(appItem);
                }
            }
        }
        // Because of the shuffle, the list order differs from the install order on each scan.
        Collections.shuffle(newList);
        // The scan lasts at least 5 seconds
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 < 5000) {
            try {
                // For example, a scan that took 1.2 s sleeps another 3.8 s, and a scan longer than
                // 5 s adds no delay.
                Thread.sleep(5000 - currentTimeMillis2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        BoostScanFragment fragment = ((ScanFragmentCallback) callback).fragment;
        // With a null listener, the list is dropped and no timestamp or status change is saved.
        if (fragment.listener != null) {
            Analytics.saveLong(fragment.getContext(), "boost_last_used", System.currentTimeMillis());
            // The flag is cleared once and the notification service is updated: by broadcast on
            // API 31 and up, by a foreground-service start on 26 to 30, and by a plain service
            // start below 26.
            if (Analytics.getBoolean(fragment.getContext(), "set_red_status_boost")) {
                Analytics.saveBoolean(fragment.getContext(), "set_red_status_boost", false);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 31) {
                    NotifiService.sendUpdateBroadcast(SuApp.getInstance());
                } else {
                    SuApp app = SuApp.getInstance();
                    if (sdkInt >= 26) {
                        ListUtils.startForegroundServiceCompat(app, NotifiService.class, app);
                    } else {
                        ListUtils.startServiceCompat(app, NotifiService.class);
                    }
                }
            }
            // Called on the thread that runs this task, not posted to the handler.
            fragment.listener.onScanComplete(newList);
        }
    }
}
