/*
 * Decides which of two features, boost or power, shows a red indicator. updateRedStatus picks the
 * feature at most once an hour: it reads the last-used times of boost and battery, the battery
 * level and the memory use. The result is stored both in memory and in preferences through
 * saveRedStatus. The is* methods read the in-memory flag when their timestamp is older than an
 * hour and a preference otherwise.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.battery.BatteryHelper;
import app.boost.ui.MemoryInfoHelper;

import java.util.Random;

public class RedStatusManager {
    public static RedStatusManager instance = null;
    public boolean boostRedStatus = false;
    public boolean powerRedStatus = false;

    public static RedStatusManager getInstance() {

        if (instance == null) {
            instance = new RedStatusManager();
        }

        return instance;
    }

    /**
     * Keyed on the boost feature's own last-use time, not on the time the choice was saved.
     */
    public boolean isBoostRedStatus(Context context) {
        String name = "boost_last_used";

        long lastTime = Analytics.getLong(context, name);

        long currentTimeMillis = System.currentTimeMillis();

        long millis = currentTimeMillis - lastTime;

        if (millis > 3600000) {
            return this.boostRedStatus;
        }

        name = "file_pref";
        int mode = Context.MODE_PRIVATE;

        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);

        String key = "set_red_status_boost";

        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Keyed on set_red_status_time, which saveRedStatus writes when it stores a choice.
     */
    public boolean isPowerRedStatus(Context context) {
        String name = "set_red_status_time";

        long lastTime = Analytics.getLong(context, name);

        long currentTimeMillis = System.currentTimeMillis();

        long millis = currentTimeMillis - lastTime;
        if (millis > 3600000) {
            return this.powerRedStatus;
        }

        name = "file_pref";
        int mode = Context.MODE_PRIVATE;

        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);

        String key = "set_red_status_power";

        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Returns false without changes when a choice was saved less than an hour (3,600,000 ms) ago.
     * Otherwise it returns true, even when neither feature has been idle for an hour and nothing
     * is written.
     */
    public boolean updateRedStatus(Context context) {
        String name = "set_red_status_time";
        long lastTime = Analytics.getLong(context, name);
        long currentTimeMillis = System.currentTimeMillis();
        long millis = currentTimeMillis - lastTime;
        boolean powerExpired = false;
        if (millis > 3600000) {
            long boostLastUsed = Analytics.getLong(context, "boost_last_used");

            long batteryLastUsed = Analytics.getLong(context, "battery_last_used");

            long currentTimeMillis2 = System.currentTimeMillis();
            long millis2 = currentTimeMillis2 - boostLastUsed;
            long currentTimeMillis3 = System.currentTimeMillis();
            long millis3 = currentTimeMillis3 - batteryLastUsed;

            if (millis2 > 3600000 && millis3 > 3600000) {
                int memoryUsedPercent = MemoryInfoHelper.getInstance().getMemoryUsedPercent(SuApp.getInstance().getApplicationContext());

                int batteryLevel = BatteryHelper.getInstance().getBatteryLevel(SuApp.getInstance().getApplicationContext());

                // 根据电量和内存占用随机选择提示项
                int nextInt = new Random(System.currentTimeMillis()).nextInt(100);
                // nextInt(100) is 0..99, so "<= 80" covers 81 values. When the battery is between
                // 1 and 29, power turns red with 81% odds; for example, nextInt 80 picks power and
                // 81 picks boost. Above 50% memory use, the same odds favor boost, and otherwise
                // 0..50 (51 values) picks power.
                if (batteryLevel != 0 && batteryLevel < 30) {
                    if (nextInt <= 80) {
                        saveRedStatus(true, false, context);
                    } else {
                        saveRedStatus(false, true, context);
                    }
                } else if (memoryUsedPercent > 50) {
                    if (nextInt <= 80) {
                        saveRedStatus(false, true, context);
                    } else {
                        saveRedStatus(true, false, context);
                    }
                } else if (nextInt <= 50) {
                    saveRedStatus(true, false, context);
                } else {
                    saveRedStatus(false, true, context);
                }
            } else if (System.currentTimeMillis() - boostLastUsed > 3600000 || System.currentTimeMillis() - batteryLastUsed > 3600000) {
                this.boostRedStatus = System.currentTimeMillis() - boostLastUsed > 3600000;

                if (System.currentTimeMillis() - batteryLastUsed > 3600000) {
                    powerExpired = true;
                }
                this.powerRedStatus = powerExpired;
                Analytics.putBoolean(context, "set_red_status_power", powerExpired);
                Analytics.putBoolean(context, "set_red_status_boost", this.boostRedStatus);
            }
            return true;
        }
        return false;
    }

    /**
     * The parameter order is power, then boost. Writing the timestamp starts the one-hour pause
     * checked by updateRedStatus.
     */
    public final void saveRedStatus(boolean powerStatus, boolean boostStatus, Context context) {
        this.powerRedStatus = powerStatus;
        this.boostRedStatus = boostStatus;
        Analytics.putLong(context, "set_red_status_time", System.currentTimeMillis());
        Analytics.putBoolean(context, "set_red_status_power", this.powerRedStatus);
        Analytics.putBoolean(context, "set_red_status_boost", this.boostRedStatus);
    }
}
