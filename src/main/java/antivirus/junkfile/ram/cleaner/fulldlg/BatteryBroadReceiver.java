/*
 * Shows or cancels PopNotifier notices in response to unlock, power and battery broadcasts.
 * Connecting power records a baseline level and time. Battery changes while charging report the
 * gain since the previous change, and the first time the level reaches 100 they report a summary
 * since connection. Disconnecting reports the whole session or cancels the notice. Unlocking
 * schedules a once-a-day notice check five seconds later. All of this state lives in instance
 * fields, so it carries across broadcasts only when they reach the same receiver instance.
 */
package antivirus.junkfile.ram.cleaner.fulldlg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Handler;
import android.text.TextUtils;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService;

import app.battery.BatteryHelper;
import app.billing.AppUtils;
import app.loading.PopNotifier;


public class BatteryBroadReceiver extends BroadcastReceiver {
   public boolean fullyCharged = true;   //充满电
   public long lastAlertTime = 0;
   public int lastLevel = 0;
   public long connectTime = 0;
   public int previousLevel = 0;
   public long previousLevelTime = 0;
   public static final int DEFAULT_LEVEL = 0;

   @Override
   public void onReceive(final Context context, Intent intent) {
      if (intent == null) {
         return;
      }
      String action = intent.getAction();
      if(action == null) return;
      switch (action) {
         case Intent.ACTION_USER_PRESENT:
            // The check runs 5000 ms after unlock, and only while SuApp's started flag is false.
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  if (!SuApp.getInstance().started) {
                     SharedPreferences sp = context.getSharedPreferences("file_pref", Context.MODE_PRIVATE);
                     boolean isShowNotification = sp.getBoolean("start_first_notification", false);
                     if (isShowNotification) {
                        // The per-day key contains today's date. The notice is skipped once that
                        // day's flag is set, or when the stored first-notification date equals
                        // today.
                        String key = new StringBuilder("start_every_day_notification").append(AppUtils.getTodayDate()).toString();
                        boolean isNotiShow = context.getSharedPreferences("file_pref", Context.MODE_PRIVATE).getBoolean(key, false);
                        SharedPreferences sp1 = context.getSharedPreferences("file_pref", Context.MODE_PRIVATE);
                        String todayDate = sp1.getString("start_first_notification_DATA", "");
                        if (!isNotiShow && !TextUtils.equals(todayDate, AppUtils.getTodayDate())) {
                           PopNotifier.getInstance().showEveryDayNotice(context);
                        }
                     }
                  }
               }
            }, 5000L);
            break;
         case Intent.ACTION_POWER_CONNECTED:
            /* 记录当次是否已充満电 */
            //充电过程中,重置充满标记
            fullyCharged = false;
            //充电提示
            if (System.currentTimeMillis() - lastAlertTime > 180000) {
               // Updating lastAlertTime here lets at most one charging alert through per 180000
               // ms, however often power is reconnected.
               lastAlertTime = System.currentTimeMillis();
               PopNotifier.getInstance().postNotice(6, "");
            }

            // The level and time at connection are both the session baseline for the final summary
            // and the first step for the reports on each level change.
            BatteryHelper bm = BatteryHelper.getInstance();
            lastLevel = bm.getBatteryLevel(context);
            connectTime = System.currentTimeMillis();
            previousLevel = lastLevel;
            previousLevelTime = connectTime;
            if (lastLevel > 0 && lastLevel < 100) {
               PopNotifier.getInstance().showBatteryNotice(3, 0, 0);
            }

            break;
         case Intent.ACTION_POWER_DISCONNECTED:
            /* 检测是否充入电 */
            BatteryHelper helper = BatteryHelper.getInstance();
            int batteryLevel = helper.getBatteryLevel(context);
            long now = System.currentTimeMillis();
            int deltaLevel = batteryLevel - lastLevel;
            long duration = now - connectTime;
            // An unknown baseline, a gain under one percent or a session of 60 s or less cancels
            // the notice. Otherwise, connecting at 40 and unplugging at 55 ten minutes later shows
            // notice 4 with 15 and 600000 ms.
            if (lastLevel == 0 || deltaLevel < 1 || connectTime == 0 || duration <= 60000) {
               PopNotifier.getInstance().cancelChargeNotice();
            } else {
               PopNotifier.getInstance().showBatteryNotice
                       (4, deltaLevel, duration);
            }
            lastLevel = batteryLevel;
            break;
         case Intent.ACTION_BATTERY_CHANGED: {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, DEFAULT_LEVEL);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            // Only a level change while charging or full is handled, so repeated broadcasts at the
            // same level do nothing.
            if (level != previousLevel && (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL)) {
               NotifiService.refreshIfStale();
               long currentTime = System.currentTimeMillis();
               // Example: a previous step of 50 at time t and now 52 at t plus 240000 gives notice
               // 3 with 2 and 240000. Level 100 is left to the full-charge branch below.
               if (previousLevel != 0 && previousLevelTime != 0 && level != 100 && previousLevel < level && previousLevelTime < currentTime) {
                  PopNotifier.getInstance().showBatteryNotice(
                          3, level - previousLevel,
                          currentTime - previousLevelTime);
               }
               // Power connection is what clears fullyCharged, so the full-charge summary fires
               // once per connection.
               if (level == 100 && fullyCharged == false) {
                  fullyCharged = true;
                  if (lastLevel != 0 && level - lastLevel >= 1 && connectTime != 0 && System.currentTimeMillis() - connectTime > 60000) {
                     PopNotifier.getInstance().showBatteryNotice(
                             4, level - lastLevel,
                             System.currentTimeMillis() - connectTime);
                  } else {
                     PopNotifier.getInstance().cancelChargeNotice();
                  }
                  lastLevel = level;
               }
               previousLevel = level;
               previousLevelTime = currentTime;
            }
            // Any status other than charging, including full, cancels the charge notice after the
            // branch above has run.
            if (status != BatteryManager.BATTERY_STATUS_CHARGING) {
               PopNotifier.getInstance().cancelChargeNotice();
            }
            break;
         }
      }
   }
}
