/*
 * Handles system and app broadcasts. On each minute tick it decides, from timestamps and counters
 * kept through Analytics, whether to post boost, storage, virus and other pop-ups. On a locale
 * change it updates or restarts NotifiService, and on the FULL_CONFIRM, FULL_CANCEL and
 * FULL_TOP_CANCEL actions it opens the matching screen or dismisses notifications and logs the
 * choice. Every action is ignored while SuApp's started flag is set. The tick branch runs its
 * checks in a fixed order and can post several notices in one tick, while ad loading and the
 * notification refresh are handed to SuApp's executor instead of running inside onReceive.
 */
package antivirus.junkfile.ram.cleaner.fulldlg;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.DateUtils;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

import com.safedk.android.utils.Logger;

import app.account.sync.Analytics;
import app.loading.PopNotifier;
import app.loading.LoadAdTask;
import app.ads.AppOpenAdManager;
import app.core.main.feature.task.support.TimeHelper;

import java.util.Calendar;

public class OtherBroadReceiver extends BroadcastReceiver {

    /**
     * Default for a missing noti_tag extra. 0 matches no case in either switch, so FULL_CONFIRM
     * opens no screen and FULL_CANCEL logs no event, though FULL_CANCEL still cancels the
     * notifications.
     */
    public static final int NO_TAG = 0;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();

        // This check comes before the action switch, so while started is true even locale changes
        // and notification taps are dropped.
        boolean disable = SuApp.getInstance().started;
        if (disable) {
            return;
        }
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_TIME_TICK:
                // Boost pop-ups begin only one hour after the first start recorded by TimeHelper.
                // For example, with a first start at 10:00, every tick before 11:00 skips straight
                // to the storage check.
                if (System.currentTimeMillis() - TimeHelper.getFirstStartTime(context) > 60 * 60 * 1000) {
                    PopNotifier popManager = PopNotifier.getInstance();
                    // DLG_SETTINGS_PREF_6 defaults to true, so the boost path stays on until that
                    // setting is written as false.
                    if (Analytics.readBooleanFromFile("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_6", true)) {
                        long lastBoostTime = Analytics.getLong(SuApp.getInstance(), "last_show_time_boost");
                        // the boost counter starts again every day
                        if (!DateUtils.isToday(lastBoostTime)) {
                            Analytics.putInt(SuApp.getInstance(), "show_times_boost", 0);
                        }
                        long lastShowTime = Analytics.getLong(SuApp.getInstance(), "last_show_time");
                        // All three conditions must hold: fewer than 2 boost pop-ups today, more
                        // than 4 hours since the last boost, and more than 1 hour since
                        // last_show_time. For example, a boost at 09:00 blocks the next one until
                        // after 13:00.
                        boolean canShow = Analytics.readCount(SuApp.getInstance(), "show_times_boost") < 2L
                                && System.currentTimeMillis() - lastBoostTime > 4 * 60 * 60 * 1000
                                && System.currentTimeMillis() - lastShowTime > 60 * 60 * 1000;
                        if (canShow && !SuApp.getInstance().started) {
                            PackageManager packageManager = SuApp.getInstance().getPackageManager();
                            long lastUpdateTime;
                            // If the app's own package info can't be read, lastUpdateTime falls
                            // back to 0, which makes the 24-hour update check below pass.
                            try {
                                lastUpdateTime = packageManager.getPackageInfo(SuApp.getInstance().getPackageName(), 0).lastUpdateTime;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                lastUpdateTime = 0L;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            boolean showAdPop = false;
                            // The ad-pop decision is made at most once per 24 hours, and only when
                            // the last update is over a day old. LAST_CALCULATE_BOOST_TIME is
                            // stamped before the LAST_AD_SHOW_TIME check, so a day where that
                            // check fails still waits a full day before the next try.
                            if (currentTimeMillis - lastUpdateTime >= 24 * 60 * 60 * 1000
                                    && currentTimeMillis - Analytics.getLong(SuApp.getInstance(), "LAST_CALCULATE_BOOST_TIME") >= 24 * 60 * 60 * 1000) {
                                Analytics.putLong(SuApp.getInstance(), "LAST_CALCULATE_BOOST_TIME", currentTimeMillis);
                                if (currentTimeMillis - Analytics.getLong(SuApp.getInstance(), "LAST_AD_SHOW_TIME") >= 24 * 60 * 60 * 1000) {
                                    // The fallback notice is posted only when no app-open ad is
                                    // ready. If one is ready, or any of the day gates fails,
                                    // showAdPop stays false and the boost pop is shown instead.
                                    showAdPop = !AppOpenAdManager.INSTANCE.isAdAvailable();
                                }
                            }
                            if (showAdPop) {
                                Analytics.logEvent("AD_24_TIME");
                                popManager.postNotice(10, "");
                            } else {
                                popManager.showBoostPop();
                            }
                        }
                    }
                }
                // storage pop between 18:00 and 20:00, at most once in two days
                Calendar current = Calendar.getInstance();
                // Example: 19:30 gives 19*60+30 = 1170, which falls inside 1080..1200. Both ends
                // are inclusive, so 20:00 exactly still counts and 20:01 (1201) does not.
                int minuteOfDay = current.get(Calendar.HOUR_OF_DAY) * 60 + current.get(Calendar.MINUTE);
                long lastStorageTime = Analytics.getLong(SuApp.getInstance(), "last_show_time_storage");
                boolean inEvening = minuteOfDay >= 1080 && minuteOfDay <= 1200;
                if (System.currentTimeMillis() - lastStorageTime > 172800000L && inEvening) {
                    PopNotifier storagePop = PopNotifier.getInstance();
                    // When the window and the gap both hold but the storage level is above 10, or
                    // the app has started, nothing is shown on this tick and the same test runs
                    // again on the next one.
                    if (Analytics.getStorageLevel() <= 10 && !SuApp.getInstance().started) {
                        storagePop.showStorageNotice();
                    }
                }
                // After five minutes from first start, every tick that reaches this line asks
                // PopNotifier for notice 7, whatever the earlier checks did.
                if (System.currentTimeMillis() - TimeHelper.getFirstStartTime(context) > 5 * 60 * 1000) {
                    PopNotifier.getInstance().maybeShowNotice(7);
                }
                //start auto scan
                Calendar calendar = Calendar.getInstance();
                //每天下午六点提示
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // timeToLaunch is 18:00:00.000 of the current day in the default time zone. It
                // lies in the future before six in the evening and in the past after it.
                long timeToLaunch = calendar.getTime().getTime();

                //检测病毒
                SharedPreferences p = context.getSharedPreferences("file_pref", Context.MODE_PRIVATE);
                // Both auto-scan preferences default to false, so unless both were stored as true
                // the tick goes straight to showVirusNotice.
                if (p.getBoolean("start_auto_virus_scan", false) && p.getBoolean("start_auto_virus_scan_notification", false)) {
                    String todayDate = TimeHelper.getTodayDate();
                    // The flag is stored under today's date string as the key, so each new day
                    // starts unset.
                    boolean todayAuto6clickSuc = p.getBoolean(todayDate, false);
                    // not yet done today and already past 18:00
                    if (!todayAuto6clickSuc && System.currentTimeMillis() >= timeToLaunch) {
                        // Only this branch skips showVirusNotice. Before 18:00, or once today's
                        // flag is set, the virus notice path runs instead.
                        SuApp.getInstance().executor.execute(new LoadAdTask(this, context));
                    } else {
                        showVirusNotice(context);
                    }
                } else {
                    showVirusNotice(context);
                }

                // Runs on the executor on every tick that reaches the end of this branch, whatever
                // the pop-up checks decided.
                SuApp.getInstance().executor.execute(NotifiService::refreshIfStale);
                break;
            case Intent.ACTION_LOCALE_CHANGED:
                // From API 31 the service gets an update broadcast. Older versions start it
                // directly, using startForegroundService from API 26 onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    NotifiService.sendUpdateBroadcast(SuApp.getInstance());
                } else {
                    SuApp app = SuApp.getInstance();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        app.startForegroundService(new Intent(app, NotifiService.class));
                    } else {
                        app.startService(new Intent(app, NotifiService.class));
                    }
                }
                break;
            case "antivirus.junkfile.ram.cleaner.FULL_CONFIRM":
                int type = intent.getIntExtra("noti_tag", NO_TAG);
                String pkgTag = intent.getStringExtra("pkg_tag");
                Intent in = null;
                switch (type) {
                    case 5:
                        in = new Intent(SuApp.getInstance(), JunkActivity.class);
                        Analytics.logEventWithValue("POP_REMOVE_GO", "noti");
                        break;
                    case 8:
                        in = new Intent(SuApp.getInstance(), InstallCleanActivity.class);
                        in.putExtra("pkg_tag", pkgTag);
                        Analytics.logEventWithValue("SUPER_POP_VIEW", "noti");
                        break;
                    case 9:
                        in = new Intent(SuApp.getInstance(), ProtectActivity.class);
                        Analytics.logEventWithValue("POP_VIRUS_GO", "noti");
                        break;
                    default:
                        break;
                }
                // Starting from the Application context needs FLAG_ACTIVITY_NEW_TASK, and
                // CLEAR_TASK drops any existing task. FORM_NOTI_TAG is the same extra GSActivity
                // checks on back press.
                if (in != null) {
                    in.putExtra("FORM_NOTI_TAG", true);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityTracked(SuApp.getInstance(), in);
                }
                break;
            case "antivirus.junkfile.ram.cleaner.FULL_CANCEL":
                // Notifications are cancelled before the tag is read, so even an unknown tag
                // dismisses them. Only tags 5, 6 and 8 log an event.
                PopNotifier.getInstance().cancelNotifications();
                int type2 = intent.getIntExtra("noti_tag", NO_TAG);
                switch (type2) {
                    case 5:
                        Analytics.logEventWithValue("POP_REMOVE_CANCEL", "noti");
                        break;
                    case 6:
                        Analytics.logEventWithValue("POP_CHARGE_CANCEL", "noti");
                        break;
                    case 8:
                        Analytics.logEventWithValue("SUPER_POP_CANCEL", "noti");
                        break;
                    default:
                        break;
                }
                break;
            case "antivirus.junkfile.ram.cleaner.FULL_TOP_CANCEL":
                PopNotifier.getInstance().cancelNotifications();
                Analytics.logEventWithValue("POP_JUNK_POP_CANCEL", "noti");
                break;
            default:
                break;
        }
    }

    /**
     * Posts notice 9 by one of two paths: a daily one, or a one-time one ten minutes after first
     * start. With both stored times at 0, the daily path already passes one minute after first
     * start, because a 0 time is neither today nor within 24 hours. The ten-minute path is reached
     * only when SHOW_VIRUS_NOTI_TIME is today or the first minute hasn't passed. It also requires
     * per_day_first_unknown_virus to be exactly 0 and SHOW_VIRUS_10_MIN to be unset, and the flag
     * it sets keeps it from firing twice.
     */
    public final void showVirusNotice(Context context) {
        long showVirusNotiTime = Analytics.getLong(SuApp.getInstance(), "SHOW_VIRUS_NOTI_TIME");
        long first = Analytics.getLong(SuApp.getInstance(), "per_day_first_unknown_virus");
        if (System.currentTimeMillis() - TimeHelper.getFirstStartTime(context) > 60 * 1000 && !DateUtils.isToday(showVirusNotiTime) && System.currentTimeMillis() - first > 24 * 60 * 60 * 1000) {
            PopNotifier.getInstance().postNotice(9, "");
        } else {
            boolean has10MinShown = Analytics.getBoolean(SuApp.getInstance(), "SHOW_VIRUS_10_MIN");
            if (!has10MinShown && first == 0 && System.currentTimeMillis() - TimeHelper.getFirstStartTime(context) > 10 * 60 * 1000) {
                if (!SuApp.getInstance().started) {
                    PopNotifier.getInstance().postNotice(9, "");
                    Analytics.putBoolean(SuApp.getInstance(), "SHOW_VIRUS_10_MIN", true);
                }
            }
        }
    }

    /**
     * Logs the call, drops a null intent, then starts the activity from the Application context.
     * The intent must carry FLAG_ACTIVITY_NEW_TASK, because a start from a non-Activity context
     * throws without it.
     */
    public static void startActivityTracked(Application app, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        app.startActivity(intent);
    }
}
