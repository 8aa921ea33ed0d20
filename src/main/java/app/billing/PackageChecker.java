/*
 * Answers package questions about installed apps through the application's PackageManager.
 * isPackageInstalled asks for a single package's info, and isIgnorable combines the system flag, a
 * launcher-activity query from hasLauncherActivity and one fixed package name to decide whether an
 * app can be skipped. A lazily created singleton is reached through getInstance.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import antivirus.junkfile.ram.cleaner.SuApp;

/**
 * 应用程序包检查器
 */
public class PackageChecker {
    public static PackageChecker instance;

    public static PackageChecker getInstance() {
        if (instance == null) {
            instance = new PackageChecker();
        }
        return instance;
    }

    /**
     * Treats any exception from getApplicationInfo, such as NameNotFoundException for an absent
     * package, as not installed. GET_UNINSTALLED_PACKAGES also matches packages that were removed
     * but kept their data.
     */
    public boolean isPackageInstalled(String str) {
        boolean z = false;
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            PackageManager pm = SuApp.getInstance().getPackageManager();

            int flags = PackageManager.GET_UNINSTALLED_PACKAGES;

            pm.getApplicationInfo(str, flags);

            z = true;

            return z;
        } catch (Exception e) {
            return false;
        }
    }
    public boolean isIgnorable(ApplicationInfo applicationInfo) {

        // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so system apps are always ignorable.
        if ((applicationInfo.flags & 1) != 0) {
            return true;
        }
        //没有启动器入口的应用
        if (!hasLauncherActivity(SuApp.getInstance(), applicationInfo.packageName)) {
            return true;
        }
        return "antivirus.cleaner.speedup.junk".equals(applicationInfo.packageName);
    }

    /**
     * Queries activities handling MAIN with category LAUNCHER. With a null package the query is
     * not restricted, so the result is true if any installed app has a launcher entry.
     */
    public boolean hasLauncherActivity(Context context, String str) {
        Intent intent = new Intent();

        String category = "android.intent.category.LAUNCHER";

        intent.addCategory(category);
        String action = "android.intent.action.MAIN";

        intent.setAction(action);

        if (str != null) {

            intent.setPackage(str);
        }
        return context.getPackageManager().queryIntentActivities(intent,




                0).size() > 0;
    }
}
