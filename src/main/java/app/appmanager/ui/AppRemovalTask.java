/*
 * Recursively deletes the path of each AppFileItem in its list. It then waits until at least two
 * seconds have passed since the callback's start time and posts a ScanFinishedTask to the clean
 * fragment's main handler. The list must hold AppFileItem objects and the callback must be a
 * CleanProgressCallback, or the casts fail.
 */
package app.appmanager.ui;

import app.appmanager.ui2.AppCleanFragment;
import app.appmanager.ui2.CleanProgressCallback;
import app.appmanager.ui2.ScanFinishedTask;

import app.junk.scan.JunkManager;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class AppRemovalTask implements Runnable {
    public final PackageSizer.SizeCallback callback;
    public final List items;

    public AppRemovalTask(List list, PackageSizer.SizeCallback sizeCallback) {
        this.items = list;
        this.callback = sizeCallback;
    }

    @Override
    public final void run() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            JunkManager.getInstance().deleteRecursive(new File(((AppFileItem) it.next()).path));
        }
        CleanProgressCallback cleanProgressCallback = (CleanProgressCallback) this.callback;
        AppCleanFragment appCleanFragment = cleanProgressCallback.owner;
        long j = cleanProgressCallback.startTime;
        // Keep the cleaning animation visible for at least two seconds
        long currentTimeMillis = System.currentTimeMillis() - j;
        // For example, if deletion took 500 ms it sleeps 1500 ms; if it took 2000 ms or more it
        // posts at once. An interrupt cuts the wait short and is only printed.
        if (currentTimeMillis < 2000) {
            try {
                Thread.sleep(2000 - currentTimeMillis);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
        appCleanFragment.mainHandler.post(new ScanFinishedTask(appCleanFragment));
    }
}
