/*
 * Counts one more unprotected app on the PopNotifier: run looks up the package's launcher activity
 * in the locked-app DAO and increments service.virusCount when the app is not effectively locked.
 */
package app.loading;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.applock.data.dao.LockedApp;
import app.applock.data.dao.LockedAppDao;
import app.permission.check.PermissionUtilsKt;
import app.cleaner.task.AppCleanManager;

public final class CheckAppTask implements Runnable {
    public final PopNotifier service;
    public final LockedAppDao info;
    public final String packageName;

    @Override
    public final void run() {
        PopNotifier service = this.service;
        LockedAppDao info = this.info;
        String packageName = this.packageName;
        LockedApp lockedApp = info.find(AppCleanManager.getInstance().findLauncherActivity(packageName));
        // Any single condition is enough: no pattern DAO, a failed permission check, or no
        // LockedApp record; ScanAppsTask applies the same test to its lock item.
        if (!AppCleanManager.getInstance().hasPatternDao() || !PermissionUtilsKt.hasPermission(SuApp.getInstance()) || lockedApp == null) {
            service.virusCount++;
        }
    }

    public CheckAppTask(PopNotifier service, LockedAppDao info, String packageName) {
        this.service = service;
        this.info = info;
        this.packageName = packageName;
    }
}
