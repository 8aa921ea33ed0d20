/*
 * Builds the list of installed non-system apps with icon, label, size and last use time, and hands
 * it to the storage fragment. run collects the entries into a map keyed by package name. On API 22
 * and later it fills lastUsedTime from usage statistics. It then copies the map values into a
 * list, sorts it with LastUsedComparator, stores it in the fragment's items and posts a ReloadTask
 * to the fragment's main handler, so the view update runs on that handler's thread. The
 * SizeListener passed in must be a SelectionCallback, or the cast at the end fails.
 */
package app.appmanager.ui;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.appmanager.ui2.AppStorageFragment;
import app.appmanager.ui2.ReloadTask;
import app.appmanager.ui2.SelectionCallback;
import app.billing.PackageChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class AppListLoader implements Runnable {
    public final Context context;
    public final PackageSizer dataSource;
    public final PackageSizer.SizeListener callback;

    public AppListLoader(PackageSizer packageSizer, Context context, PackageSizer.SizeListener sizeListener) {
        this.dataSource = packageSizer;
        this.context = context;
        this.callback = sizeListener;
    }

    @Override
    public final void run() {
        int i;
        PackageSizer packageSizer = this.dataSource;
        Context context = this.context;
        PackageSizer.SizeListener sizeListener = this.callback;
        Objects.requireNonNull(packageSizer);
        // Keyed by package name, so a package reported twice yields one entry, the later one.
        HashMap hashMap = new HashMap();
        List<ApplicationInfo> installedApps = SuApp.getInstance().getInstalledApps();
        for (ApplicationInfo applicationInfo : installedApps) {
            String str = applicationInfo.packageName;
            // This one package name is left out of the list.
            if (!"antivirus.cleaner.speedup.junk".equals(str)) {
                Objects.requireNonNull(PackageChecker.getInstance());
                PackageManager packageManager = SuApp.getInstance().getPackageManager();
                try {
                    // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM. If the lookup throws, i falls to
                    // 0 and the app is treated as non-system and listed.
                    i = packageManager.getPackageInfo(str, 0).applicationInfo.flags & 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    i = 0;
                }
                // Only apps without the system flag are listed
                if (i == 0) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.packageName = str;
                    appInfo.selected = false;
                    Drawable drawable;
                    try {
                        PackageManager iconPackageManager = SuApp.getInstance().getPackageManager();
                        drawable = iconPackageManager.getApplicationIcon(iconPackageManager.getApplicationInfo(str, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                        drawable = null;
                    }
                    // Falls back to the platform default app icon when the icon lookup failed or
                    // gave nothing.
                    if (drawable == null) {
                        drawable = ContextCompat.getDrawable(context, android.R.drawable.sym_def_app_icon);
                    }
                    appInfo.icon = drawable;
                    appInfo.label = packageSizer.getAppLabel(str);
                    appInfo.size = packageSizer.getPackageSize(str);
                    hashMap.put(str, appInfo);
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 22) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date());
            long timeInMillis = instance.getTimeInMillis();
            // Field 6 is DAY_OF_YEAR, so the query window runs from 61 days ago to now, just past
            // the 60-day bound the adapter uses.
            instance.add(6, -61);
            // Interval 2 is INTERVAL_MONTHLY. Buckets can report the same package more than once,
            // so the loop keeps the largest lastTimeUsed for each app.
            List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(2, instance.getTimeInMillis(), timeInMillis);
            if (queryUsageStats != null && !queryUsageStats.isEmpty()) {
                for (UsageStats usageStats : queryUsageStats) {
                    // Stats for packages not in the map are ignored. Apps with no stats keep
                    // lastUsedTime 0 and so sort first.
                    AppInfo appInfo2 = (AppInfo) hashMap.get(usageStats.getPackageName());
                    if (appInfo2 != null && appInfo2.lastUsedTime < usageStats.getLastTimeUsed()) {
                        appInfo2.lastUsedTime = usageStats.getLastTimeUsed();
                    }
                }
            }
        }
        ArrayList arrayList = new ArrayList(hashMap.values());
        Collections.sort(arrayList, LastUsedComparator.instance);
        AppStorageFragment fragment = ((SelectionCallback) sizeListener).owner;
        fragment.items = arrayList;
        fragment.mainHandler.post(new ReloadTask(fragment));
    }
}
