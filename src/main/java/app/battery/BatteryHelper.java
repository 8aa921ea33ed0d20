/*
 * A lazily created singleton with two battery-screen helpers. One counts installed apps that
 * PackageChecker does not mark as ignorable. The other reads the battery level and falls back to a
 * sysfs file when the service value is out of range.
 */
package app.battery;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.BatteryManager;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.billing.PackageChecker;
import app.boost.ui.MemoryInfoHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BatteryHelper {

    public static BatteryHelper instance;

    public static BatteryHelper getInstance() {
        if (instance == null) {
            instance = new BatteryHelper();
        }
        return instance;
    }

    public int countCleanableApps() {
        MemoryInfoHelper.getInstance();
        List<ApplicationInfo> apps = SuApp.getInstance().getInstalledApps();
        List res = new ArrayList();
        for (ApplicationInfo ai : apps) {
            if (!PackageChecker.getInstance().isIgnorable(ai)) {
                res.add(ai);
                // The scan stops once 40 non-ignorable apps are collected, so the raw count is
                // never above 40.
                if (res.size() >= 40) {
                    break;
                }
            }
        }
        int appCount = res.size();
        // Counts above 20 are replaced by a random value from 20 to 30, since nextInt(11) gives 0
        // to 10. For example, 35 qualifying apps may be reported as 27, while 12 is returned as
        // is.
        if (appCount > 20) {
            appCount = new Random().nextInt(11) + 20;
        }
        return appCount;
    }

    public int getBatteryLevel(Context context) {
        int level = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(4);
        // A value of 0 or below, or above 100, falls back to the capacity file. If opening,
        // reading or parsing it throws, the stack trace is printed and the original out-of-range
        // value is returned.
        if (level <= 0 || level > 100) {
            try {
                File capacityFile = new File("/sys/class/power_supply/battery/capacity");
                try (BufferedReader reader = new BufferedReader(new FileReader(capacityFile))) {
                    level = Integer.parseInt(reader.readLine());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return level;
    }
}
