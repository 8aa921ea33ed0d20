/*
 * Singleton, created on first use, that supplies memory figures and app data for the boost
 * screens. Total memory is read from /proc/meminfo and available memory comes from
 * ActivityManager, and both feed the used-percent and used/total text methods. It also counts the
 * apps a scan would list and loads app icons, falling back to a default icon.
 */
package app.boost.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.billing.PackageChecker;
import app.junk.scan.JunkManager;
import app.util.ListUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class MemoryInfoHelper {
    public static MemoryInfoHelper instance;
    public List<AppItem> apps = new ArrayList<>();

    public interface ScanProgressListener {
    }

    /**
     * Creates the instance on the first call. Both the static synchronized modifier and the inner
     * block lock the class object.
     */
    public static synchronized MemoryInfoHelper getInstance() {
        MemoryInfoHelper junkManager;
        synchronized (MemoryInfoHelper.class) {
            if (instance == null) {
                instance = new MemoryInfoHelper();
            }
            junkManager = instance;
        }
        return junkManager;
    }

    /**
     * Takes the second field of the first /proc/meminfo line and multiplies it by 1024. If reading
     * fails, it returns 0.
     */
    public double getTotalMemory() {
        long tot = 0;
        try {
            FileReader fstream = new FileReader("/proc/meminfo");
            BufferedReader in = new BufferedReader(fstream, 8192);

            String line = in.readLine();
            String[] values = line.split("\\s+");

            // On Linux the first meminfo line gives MemTotal in kB, which is why the result is
            // multiplied by 1024. For example, "MemTotal: 3915000 kB" gives 4008960000 bytes.
            tot = Integer.parseInt(values[1]);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tot * 1024L;
    }

    public double getAvailableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            // If the system service is missing, availMem keeps its default value of 0.
            activityManager.getMemoryInfo(mi);
        }
        return mi.availMem;
    }

    /**
     * Uses the same ignorable and stopped-state filters as AppScanTask, so it gives the number of
     * rows a scan would produce. The empty AppItems are created only to be counted.
     */
    public int countUserApps() {
        List<ApplicationInfo> installedApps = SuApp.getInstance().getInstalledApps();
        List<AppItem> apps = ListUtils.newList();
        for (ApplicationInfo app : installedApps) {
            if (!PackageChecker.getInstance().isIgnorable(app)) {
                // Skip apps that are in the stopped state
                if ((app.flags & ApplicationInfo.FLAG_STOPPED) <= 0) {
                    apps.add(new AppItem());
                }
            }
        }
        return apps.size();
    }

    public Drawable getAppIcon(String packageName) {
        Drawable drawable;
        try {
            PackageManager packageManager = SuApp.getInstance().getPackageManager();
            // Looking up ApplicationInfo first means a missing package throws
            // NameNotFoundException, which is caught and replaced by the platform's default app
            // icon.
            drawable = packageManager.getApplicationIcon(packageManager.getApplicationInfo(packageName, 0));
        } catch (Exception e) {
            e.printStackTrace();
            drawable = ContextCompat.getDrawable(SuApp.getInstance(), android.R.drawable.sym_def_app_icon);
        }
        return drawable;
    }

    public int getMemoryUsedPercent(Context context) {
        double total = getTotalMemory();
        double avil = getAvailableMemory(context);
        double used = total - avil;
        // For example, a total of 4 GB with 1 GB available gives (3 / 4) * 100 = 75. If meminfo
        // cannot be read, total is 0, so the division gives -Infinity or NaN, and the int cast
        // turns these into Integer.MIN_VALUE or 0.
        return (int) (used / total * 100);
    }

    public String getMemoryUsedText(Context context) {
        double total = getTotalMemory();
        double avil = getAvailableMemory(context);
        double used = total - avil;
        // Both byte counts go through JunkManager's size formatter and are joined as "used/total".
        return JunkManager.getInstance().formatSize((long) used) + "/" + JunkManager.getInstance().formatSize((long) total);
    }

}
