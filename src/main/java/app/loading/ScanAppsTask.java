/*
 * Builds and reveals the scan report for one package. It is meant for a worker thread: it sleeps
 * between steps and hands all view work to the UI thread through runOnUiThread or a main-looper
 * Handler. It starts a size count-up, optionally scans the external storage root, and adds items
 * of types 5, 2, 3, 4 and 6. It then sorts the items, waits out the minimum animation time,
 * reveals them one by one and ends with ScanDoneRunnable.
 */
package app.loading;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import app.account.sync.Analytics;
import app.appmanager.ui.PackageSizer;
import app.applock.data.dao.LockedApp;
import app.applock.service.provider.ScanEngine;
import app.permission.check.PermissionUtilsKt;
import app.cleaner.task.AppCleanManager;
import app.billing.AppUtils;
import app.junk.scan.JunkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScanAppsTask implements Runnable {
    public final AppPermissionScanner task;
    public final String packageName;
    public final AppPermissionScanner.ResultListener callback;

    @Override
    public final void run() {
        AppPermissionScanner scanner = this.task;
        String packageName = this.packageName;
        AppPermissionScanner.ResultListener callback = this.callback;
        long packageSize = PackageSizer.getInstance().getPackageSize(packageName);
        // The listener is cast because its activity and startTime are needed; any ResultListener
        // other than a ResultCollector throws ClassCastException here.
        ResultCollector collector = (ResultCollector) callback;
        // The count-up animates from 0 to the package size over 3500 ms, the same minimum display
        // time enforced below.
        collector.activity.runOnUiThread(new StartAnimationTask(collector, packageSize, 3500L));
        // Without storage permission, or when listFiles returns null, no files are scanned, and
        // the type 5 item reports whatever scannedBytes already holds.
        if (Analytics.hasStoragePermission(SuApp.getInstance())) {
            File[] files = Environment.getExternalStorageDirectory().listFiles();
            if (files != null) {
                scanner.scanFiles(callback, packageName, files);
            }
        }
        // The type 5 item is added on every run; it puts the scanner's counted bytes into
        // scan_item_size_format.
        AppPermissionScanner.ScanResultItem sizeItem = new AppPermissionScanner.ScanResultItem();
        sizeItem.title = SuApp.getInstance().getString(R.string.junk_apk_files);
        String sizeFormat = SuApp.getInstance().getString(R.string.scan_item_size_format);
        String formattedSize = JunkManager.getInstance().formatSize(scanner.scannedBytes);
        int index = 0;
        sizeItem.content = String.format(sizeFormat, formattedSize);
        sizeItem.label = SuApp.getInstance().getString(R.string.scan_item_clean);
        sizeItem.type = 5;
        collector.addItem(sizeItem);
        String appName = AppUtils.getAppLabel(SuApp.getInstance(), packageName);
        // The residual item appears only when at least one residual file is found, and its text
        // carries the app label and that count.
        if (((ArrayList) scanner.findResidualFiles(packageName)).size() > 0) {
            AppPermissionScanner.ScanResultItem residualItem = new AppPermissionScanner.ScanResultItem();
            residualItem.title = SuApp.getInstance().getString(R.string.scan_item_residual_title);
            residualItem.content = String.format(SuApp.getInstance().getString(R.string.residual_files_format), appName,
                    Integer.valueOf(((ArrayList) scanner.findResidualFiles(packageName)).size()));
            residualItem.label = SuApp.getInstance().getString(R.string.scan_item_clean);
            residualItem.type = 2;
            collector.addItem(residualItem);
        }
        // The type 3 permission item is added unconditionally.
        AppPermissionScanner.ScanResultItem permissionItem = new AppPermissionScanner.ScanResultItem();
        permissionItem.title = SuApp.getInstance().getString(R.string.scan_item_permission_title);
        permissionItem.content = String.format(SuApp.getInstance().getString(R.string.scan_item_permission_format), appName);
        permissionItem.label = SuApp.getInstance().getString(R.string.scan_now);
        permissionItem.type = 3;
        collector.addItem(permissionItem);
        LockedApp lockedApp = ScanEngine.instance.getDatabase().lockedAppDao()
                .find(AppCleanManager.getInstance().findLauncherActivity(packageName));
        // This is the same test as in CheckAppTask: the lock suggestion appears if there is no
        // pattern DAO, the permission check fails, or the launcher activity has no LockedApp
        // record.
        if (!AppCleanManager.getInstance().hasPatternDao() || !PermissionUtilsKt.hasPermission(SuApp.getInstance()) || lockedApp == null) {
            AppPermissionScanner.ScanResultItem lockItem = new AppPermissionScanner.ScanResultItem();
            lockItem.title = SuApp.getInstance().getString(R.string.scan_item_lock_title);
            lockItem.content = String.format(SuApp.getInstance().getString(R.string.scan_item_lock_format), appName);
            lockItem.label = SuApp.getInstance().getString(R.string.scan_item_lock);
            lockItem.type = 4;
            collector.addItem(lockItem);
        }
        // The type 6 item is added only for packages in the game list (null when it can't be read).
        List<String> games = AppUtils.loadGameAppList();
        if (games != null && games.contains(packageName)) {
            AppPermissionScanner.ScanResultItem packageItem = new AppPermissionScanner.ScanResultItem();
            packageItem.title = SuApp.getInstance().getString(R.string.scan_item_game_title);
            packageItem.content = String.format(SuApp.getInstance().getString(R.string.scan_item_game_format), appName);
            packageItem.label = SuApp.getInstance().getString(R.string.scan_item_game_add);
            packageItem.type = 6;
            collector.addItem(packageItem);
        }
        // Sorting happens before the reveal, so items appear in SortByIndexComparator order rather
        // than insertion order.
        Collections.sort(collector.activity.pendingItems, SortByIndexComparator.INSTANCE);
        // Keep the scan animation on screen for at least 3.5 seconds.
        long elapsed = System.currentTimeMillis() - collector.startTime;
        // Example: if 1000 ms have passed since startTime, the thread sleeps 2800 ms and ends 300
        // ms past the 3500 ms mark; after 3500 ms there is no wait.
        if (elapsed < 3500L) {
            try {
                Thread.sleep(3500L - elapsed + 300L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        InstallCleanActivity activity = collector.activity;
        // The image animation is posted with a 700 ms delay, while the progress starter and the
        // item reveals are queued on the UI thread right away.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowImageAnimationRunnable(activity), 700L);
        int size = activity.pendingItems.size();
        activity.runOnUiThread(new ProgressAnimationStarter(activity, size));
        // Items are revealed 600 ms apart with 1-based indices, so four items take about 2.4 s; an
        // interrupt is printed and the loop keeps going.
        for (AppPermissionScanner.ScanResultItem item : activity.pendingItems) {
            index++;
            activity.runOnUiThread(new ShowItemRunnable(activity, item, index));
            try {
                Thread.sleep(600L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // It is queued after the last reveal, so the done state follows every item on the UI
        // thread.
        activity.runOnUiThread(new ScanDoneRunnable(activity));
    }

    public ScanAppsTask(AppPermissionScanner task, String packageName, AppPermissionScanner.ResultListener callback) {
        this.task = task;
        this.packageName = packageName;
        this.callback = callback;
    }
}
