/*
 * Runnable, run on the app executor by ActivityResultHandler, that resolves the launcher activity
 * for the bound activity's package and looks it up in the locked-app DAO; when a record exists it
 * posts ShowInstallCleanTask to the UI thread and logs SUPER_LOCK_OK.
 */
package app.loading;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import app.applock.service.provider.ScanEngine;
import app.account.sync.Analytics;
import app.cleaner.task.AppCleanManager;

import java.util.Objects;

public final class SuperLockCheckRunnable implements Runnable {
    public final InstallCleanActivity activity;

    public SuperLockCheckRunnable(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        InstallCleanActivity a = activity;
        Objects.requireNonNull(a);
        if (ScanEngine.instance.getDatabase().lockedAppDao()
                .find(AppCleanManager.getInstance().findLauncherActivity(a.packageName)) != null) {
            a.runOnUiThread(new ShowInstallCleanTask(a));
            Analytics.logEvent("SUPER_LOCK_OK");
        }
    }
}
