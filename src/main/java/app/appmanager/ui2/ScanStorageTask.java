/*
 * Runs on the app executor to scan the top level of external storage. Directories go to
 * PackageSizer.scanApks and top-level files ending in ".apk" go to readApkInfo, and both append
 * AppFileItem entries to one list. The entries are split between the fragment's two lists by their
 * selected flag, and after a short pause bindViews is posted to the main thread with the original
 * view.
 */
package app.appmanager.ui2;

import android.os.Environment;
import android.view.View;

import app.appmanager.ui.AppFileItem;
import app.appmanager.ui.PackageSizer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScanStorageTask implements Runnable {
    public final AppCleanFragment owner;
    public final View anchor;

    public ScanStorageTask(AppCleanFragment owner, View anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        AppCleanFragment fragment = owner;
        View view = anchor;
        PackageSizer sizer = PackageSizer.getInstance();
        File root = Environment.getExternalStorageDirectory();
        File[] files = root.listFiles();
        if (files == null) {
            files = new File[0];
        }

        List<AppFileItem> appFileItems;
        AppFileItem item;
        // If the root cannot be listed, it is treated as empty, so empty lists are still assigned and posted.
        if (files != null) {
            appFileItems = new ArrayList<>();
            // Only the root's direct children are checked here. A folder goes to scanApks,
            // "game.apk" goes to readApkInfo, and "GAME.APK" or "notes.txt" is skipped because the
            // suffix check is case-sensitive.
            for (File file : files) {
                if (file.isDirectory()) {
                    sizer.scanApks(file, appFileItems);
                } else if (file.getName().endsWith(".apk")) {
                    sizer.readApkInfo(file, appFileItems);
                }
            }
            // Fresh lists replace any earlier ones, so a rescan keeps no old entries. Both are
            // assigned on this worker thread before bindViews is posted.
            fragment.cacheItems = new ArrayList<>();
            fragment.apkItems = new ArrayList<>();
            // Preselected entries go to the first list, the rest to the second
            if (appFileItems != null && appFileItems.size() != 0) {
                for (Iterator<AppFileItem> iterator = appFileItems.iterator(); iterator.hasNext(); ) {
                    item = iterator.next();
                    if (!item.selected) {
                        fragment.apkItems.add(item);
                    } else {
                        fragment.cacheItems.add(item);
                    }
                }
            }
            try {
                // Waits 300 ms before posting. An interrupt only prints the trace, and the post
                // still happens.
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // bindViews touches views, so it is posted through mainHandler instead of being called
            // from this thread.
            fragment.mainHandler.post(() -> fragment.bindViews(view));
        }
    }
}
