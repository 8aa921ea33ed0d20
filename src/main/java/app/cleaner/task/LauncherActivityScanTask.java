/*
 * Records every launcher activity of one package in the app-lock database when run. Each activity
 * becomes a LockedApp keyed "package/ActivityName" and is inserted through ScanEngine's provider.
 */
package app.cleaner.task;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import antivirus.junkfile.ram.cleaner.SuApp;
import app.applock.service.provider.ScanEngine;
import app.applock.data.dao.LockedApp;

import java.util.List;

public final class LauncherActivityScanTask implements Runnable {
    public final String packageName;

    @Override
    public final void run() {
        String packageName = this.packageName;

        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setPackage(packageName);
        List<ResolveInfo> queryIntentActivities = SuApp.getInstance().getPackageManager().queryIntentActivities(intent, 0);
        // An empty result inserts nothing.
        if (queryIntentActivities != null) {
            for (ResolveInfo next : queryIntentActivities) {
                String str2 = next.activityInfo.name;
                // Only the simple class name is kept: "a.b.Lock" becomes "Lock", and a name with
                // no dot stays whole.
                String substring = str2.substring(str2.lastIndexOf(".") + 1);
                LockedApp app = new LockedApp(packageName + "/" + substring);
                ScanEngine.instance.getProvider().getDatabase().lockedAppDao().insert(app);
            }
        }
    }

    public LauncherActivityScanTask(String str) {
        packageName = str;
    }
}
