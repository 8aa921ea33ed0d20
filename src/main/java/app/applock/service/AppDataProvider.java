package app.applock.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.applock.data.dao.LockedAppDao;

/**
 * The apps the locker offers: every app with a launcher entry, once each, sorted by name.
 */
public final class AppDataProvider {
    public final Context context;
    public final LockedAppDao lockedAppDao;

    public AppDataProvider(Context context, LockedAppDao lockedAppDao) {
        this.context = context;
        this.lockedAppDao = lockedAppDao;
    }

    public List<AppData> loadInstalledApps() {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppData> apps = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            if (seen.add(packageName)) {
                apps.add(new AppData(packageName, String.valueOf(info.loadLabel(pm)), info.loadIcon(pm)));
            }
        }
        Collections.sort(apps, AppNameComparator.INSTANCE);
        return apps;
    }
}
