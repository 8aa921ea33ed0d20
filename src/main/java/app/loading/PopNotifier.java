/*
 * Builds and posts the app's custom notifications for boost, junk, virus, Wi-Fi, storage, battery
 * and install events, each opening an app activity when tapped. Every method gets a context,
 * registers its notification channel on API 26 and up, fills a RemoteViews layout with text whose
 * numbers are coloured through HTML font tags, and posts with a fixed tag and id pair, so a repeat
 * replaces the earlier notice instead of stacking. Several entry points rotate between message
 * variants using counters persisted through Analytics under keys ending in _SHOW_FUN, and most
 * check a DLG_SETTINGS flag or SuApp's started flag before posting. maybeShowNotice throttles by
 * time of day, a daily count and cooldowns, then hands off to checkJunkAndNotify, whose
 * asynchronous scan callback picks the showJunkNotice variant. cancelNotifications and
 * cancelChargeNotice remove notices by the same tag and id pairs used to post them.
 */
package app.loading;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;
import androidx.core.app.NotificationCompat;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.battery.BatteryActivity;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.junkfile.ram.cleaner.fulldlg.BatteryBroadReceiver;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;
import antivirus.junkfile.ram.cleaner.fulldlg.OtherBroadReceiver;
import antivirus.junkfile.ram.cleaner.fulldlg.PkgBroadReceiver;
import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;

import app.account.sync.Analytics;
import app.applock.data.dao.LockedAppDao;
import app.applock.service.provider.ScanEngine;
import app.battery.BatteryHelper;
import app.billing.AppUtils;
import app.billing.TimeRangeListTypeToken;
import app.billing.TimestampComparator;
import app.boost.ui.MemoryInfoHelper;
import app.junk.scan.JunkGroup;
import app.junk.scan.JunkManager;
import app.scan.ui.ThreatItem;
import app.ui.progress.CircleProgressDrawable;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 大通知栏
 */
public class PopNotifier {

    /**
     * Shared notifier created lazily by getInstance; other methods also reach it through
     * getInstance, for example to call loadAppIcon, so they all see the same receivers and
     * virusCount.
     */
    public static PopNotifier instance;
    public PkgBroadReceiver pkgReceiver;
    public BatteryBroadReceiver batteryReceiver;
    public OtherBroadReceiver otherReceiver;
    /**
     * Issue count used only by showSuperCleanNotice: that method resets it to 2, adds one for
     * packages in the game list, then reads it to build the displayed total. Being an instance
     * field, it is also reachable by the CheckAppTask that receives this object.
     */
    public int virusCount;

    public PopNotifier() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the shared notifier on the first call and returns that same object on every later
     * call.
     */
    public static PopNotifier getInstance() {
        if (instance == null) {
            instance = new PopNotifier();
        }
        return instance;
    }

    /**
     * Removes the notices posted by showSuperCleanNotice (tag 10003, id 12356), showBoostNotice
     * (tag 10004, ids 13307 and 13308) and showEveryDayNotice (untagged id 12381). A cancel
     * matches only when both tag and id equal those given to notify, which is why the untagged
     * notice uses the one-argument form. Any exception is printed and swallowed, so callers never
     * see a failure.
     */
    public void cancelNotifications() {
        try {
            NotificationManager notiManager = (NotificationManager) SuApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            notiManager.cancel("10003", 12356);
            notiManager.cancel("10004", 13307);
            notiManager.cancel("10004", 13308);
            notiManager.cancel(12381);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the charging notice that showBatteryNotice posts with tag 10002 and id 13304. That
     * notice is ongoing and not auto-cancelled, so the user cannot swipe it away and this call
     * removes it. Unlike cancelNotifications, there is no try block here.
     */
    public void cancelChargeNotice() {
        NotificationManager notiManager = (NotificationManager) SuApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notiManager.cancel("10002", 13304);
    }

    /**
     * Registers the high-importance channel 10003 used by the charge, virus, install-clean and
     * Wi-Fi pop notices. The channel is silent, shows no badge, is hidden on the lock screen and
     * may bypass Do Not Disturb. Below API 26 channels do not exist and nothing happens. Repeating
     * the call is harmless, because the platform keeps an existing channel's importance and sound
     * and updates only its name and description.
     */
    public final void createPopChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("10003", "POP LEVEL", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("POP LEVEL");
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setSound(null, null);
            channel.setBypassDnd(true);//应用程序可以在免打扰模式下接收此频道的通知
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Registers channel 10004 with the same settings as createPopChannel, except that it uses
     * default importance and does not bypass Do Not Disturb; showBoostNotice, showWifiNotice and
     * showBoostPop post on it.
     */
    public final void createGeneralChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("10004", "General LEVEL", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("General LEVEL");
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setSound(null, null);
            channel.setBypassDnd(false);
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Registers channel 10005 with the default notification sound. The func 5 branch of
     * showNoticeByType registers the same id itself, with no sound and public lock-screen
     * visibility. Whichever registration runs first on a device fixes the channel's sound, because
     * the platform ignores later sound changes to an existing channel.
     */
    public final void createNotiChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("10005", "NOTI LEVEL", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("NOTI LEVEL");
            mChannel.setShowBadge(false);
            mChannel.enableVibration(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // Marks the channel sound as a sonification played with ringtone usage; these
            // attributes take effect only together with the sound URI passed on the next step.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(
                    AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(
                    AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build();
            mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            mChannel.setBypassDnd(false);
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }

    }


    /**
     * Returns the icon of packageName as a bitmap sized to R.dimen.pop_icon_size, or null. It
     * tries the app-wide iconCache first and then the PackageManager. For a package that is not
     * installed, getApplicationInfo throws; the exception is printed and the method returns null.
     * Icons fetched from the PackageManager are not stored back into the cache here. Both callers
     * in this class fall back to the system default app icon on null.
     */
    public Bitmap loadAppIcon(Context context, String packageName) {
        LruCache<String, Drawable> cache = SuApp.getInstance().iconCache;
        Drawable drawable = null;
        if (cache != null) {
            drawable = cache.get(packageName);
        }
        if (drawable == null) {
            try {
                PackageManager pm = SuApp.getInstance().getPackageManager();
                drawable = pm.getApplicationIcon(pm.getApplicationInfo(packageName, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (drawable != null) {
            // getDimension returns a float pixel size for the current density, and the int cast
            // truncates it, so 48.6 becomes a 48-pixel square.
            return CircleProgressDrawable.toBitmap((int) context.getResources()
                    .getDimension(R.dimen.pop_icon_size), drawable);
        }
        return null;
    }


    /**
     * Returns true on every device below API 26, and on devices whose manufacturer string matches
     * the given name (ignoring case) up to API 28. Only showSuperCleanNotice consults it: when it
     * is true, that method skips the extra heads-up view and does not post at all.
     */
    public final boolean shouldUseLegacyNotify() {
        if ("samsung".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return false;
    }

    /**
     * 发送病毒通知
     */
    public void showAutoVirusScanNotice(Context context, ArrayList<ThreatItem> threatItems) {
        // Nothing is shown while SuApp's started flag is set; postNotice and maybeShowNotice use
        // the same guard.
        if (SuApp.getInstance().started) return;
        NotificationManager notiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notiManager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is registered on every call; after the first time only its name and
            // description can change. Unlike the pop channel, it plays the default notification
            // sound.
            NotificationChannel mChannel = new NotificationChannel("AUTO VIRUS SCAN Id", "AUTO VIRUS SCAN", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("AUTO VIRUS SCAN");
            //圆点
            mChannel.setShowBadge(false);
            //震动
            mChannel.enableVibration(false);
            //锁屏
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(
                    AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(
                    AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build();
            mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            mChannel.setBypassDnd(false);
            notiManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "AUTO VIRUS SCAN Id");
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_auto_virus);
        Intent intent = new Intent(SuApp.getInstance(), ProtectActivity.class);
        Bundle bundle = new Bundle();
        // The threat list is stored as one Serializable under arg_list inside a Bundle, and that
        // Bundle is stored under virus_bundle. A reader needs both keys in that order, and every
        // ThreatItem must be serializable or building the intent's parcel fails.
        bundle.putSerializable("arg_list", threatItems);
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from outside an activity,
        // as happens when a notification is tapped. FLAG_ACTIVITY_CLEAR_TASK finishes whatever
        // that task already held, so the target opens on a fresh stack. Every content intent in
        // this class uses the same pair.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("virus_bundle", bundle);
        intent.putExtra("FORM_AUTO_VIRUS_SCAN", true);

        PendingIntent contentIntent = PendingIntents.buildLoadingPendingIntent(context, 22, intent);
        builder.setAutoCancel(true)
                .setCustomBigContentView(contentView)
                .setCustomContentView(contentView)
                .setCustomHeadsUpContentView(contentView)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_notify_protect)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setGroup(String.valueOf(12380));
        // Posted untagged with id 12380, so a new scan result replaces the previous notice; the
        // group key repeats the id so the notice is not bundled with the others.
        notiManager.notify(12380, builder.build());
        Analytics.logEvent("AUTOSEC_REP_POP");
    }

    public void postNotice(final int func, String pkg) {
        // Public entry for showNoticeByType that does nothing while SuApp's started flag is set.
        if (SuApp.getInstance().started) return;
        showNoticeByType(func, pkg);
    }

    /**
     * Builds one of three pop notices chosen by func: 6 is a charging-time boost prompt, 5 is an
     * app-removed junk prompt for pkg, and any other value is a rotating virus-scan prompt. Each
     * branch checks its own DLG_SETTINGS flag and returns without posting when that flag is off.
     * The charge and virus notices share tag 10003 but use ids 13303 and 13301, so both can be
     * shown at once; the removal notice uses tag 10005 and id 13302.
     */
    @VisibleForTesting
    public void showNoticeByType(int func, String pkg) {
        SuApp context = SuApp.getInstance();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (func == 6) {
            createPopChannel(context);
            // The channel is registered before the settings check, so it exists even when this
            // notice is switched off.
            if (!Analytics.getBoolean("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_2", true))
                return;
            String title = "";
            String description = "";
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_charge);
            RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_charge_big);
            Intent cancelIntent = new Intent();
            cancelIntent.setAction("action.cancel.charging.fullscreen.notification");
            cancelIntent.setComponent(new ComponentName(context, OtherBroadReceiver.class));

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "10003");
            // CHARGE_CONNECT_FUN alternates between 0 and 1, because it is written back below as
            // (n+1)%2 through Analytics.putInt. A stored 0 with, say, 4 cleanable apps gives the
            // detailed text with a red "4 apps" and stores 1; the next call then uses the plain
            // text and stores 0. When countCleanableApps returns 0, the plain text is used even on
            // a 0 turn.
            int connectType = context.getSharedPreferences("file_pref", Context.MODE_PRIVATE).getInt("CHARGE_CONNECT_FUN", 0);
            Intent contentIntent = new Intent(context, BoostActivity.class);
            int cleanableAppCount = BatteryHelper.getInstance().countCleanableApps();
            if (connectType == 0 && cleanableAppCount != 0) {
                String num = "<font color=\"#F42020\">" + cleanableAppCount + " "
                        + context.getString(R.string.apps_unit) + "</font>";
                description = String.format(context.getString(R.string.pop_boost_apps_running_format), num);
                title = context.getString(R.string.pop_boost_title);
                // Only the detailed variant passes the app count to BoostActivity; the plain
                // variant leaves noti_app_size unset.
                contentIntent.putExtra("noti_app_size", cleanableAppCount);
            } else {
                description = context.getString(R.string.pop_boost_desc_plain);
                title = context.getString(R.string.pop_boost_title_plain);
            }
            connectType++;
            Analytics.putInt(context, "CHARGE_CONNECT_FUN", connectType % 2);

            // Html.fromHtml turns the font tags into coloured spans; a plain description without
            // tags passes through unchanged.
            contentView.setTextViewText(R.id.detail, Html.fromHtml(description));
            contentView.setTextViewText(R.id.notify_title, title);
            bigContentView.setTextViewText(R.id.detail, Html.fromHtml(description));
            bigContentView.setTextViewText(R.id.notify_title, title);
            contentIntent.putExtra("FORM_NOTI_TAG", true);
            contentIntent.putExtra("noti_tag", 1);
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent activity = PendingIntents.buildLoadingPendingIntent(context, 9, contentIntent);
            int notifyId = 13303;
            // Below API 31 the compact layout also serves as the expanded view. From API 31 the
            // separate big layout is given as the expanded view. The two notify calls differ only
            // in that argument.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                nm.notify("10003", notifyId,
                        builder.
                                setPriority(NotificationCompat.PRIORITY_MAX).
                                setAutoCancel(true).
                                setCustomBigContentView(contentView).
                                setCustomContentView(contentView).
                                setCustomHeadsUpContentView(contentView).
                                setSound(null).
                                setSmallIcon(R.mipmap.ic_notify_battery).
                                setGroup(String.valueOf(13303)).
                                setContentIntent(activity).build());
            } else {
                nm.notify("10003", notifyId,
                        builder.
                                setPriority(NotificationCompat.PRIORITY_MAX).
                                setAutoCancel(true).
                                setCustomBigContentView(bigContentView).
                                setCustomContentView(contentView).
                                setCustomHeadsUpContentView(contentView).
                                setSound(null).
                                setSmallIcon(R.mipmap.ic_notify_battery).
                                setGroup(String.valueOf(13303)).
                                setContentIntent(activity).build());

            }
            Analytics.logEvent("POP_CHG_SLOW_POP");
            Analytics.logEvent("NOTI_RA_A_POP");
        } else if (func == 5) {
            // The app-removed prompt needs a package name to look up its label and icon, so an
            // empty or null pkg ends the call silently.
            boolean enabled = Analytics.getBoolean("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_0", true);
            if (!enabled) return;
            if (TextUtils.isEmpty(pkg)) return;

            // Registers 10005 here as silent with public lock-screen visibility. createNotiChannel
            // registers the same id with sound, and the platform keeps whichever registration came
            // first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("10005", "NOTI LEVEL", NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setDescription("NOTI LEVEL");
                //圆点
                mChannel.setShowBadge(false);
                //震动
                mChannel.enableVibration(false);
                //锁屏
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mChannel.setSound(null, null);
                mChannel.setBypassDnd(false);
                nm.createNotificationChannel(mChannel);
            }
            // Sent to JunkActivity as the noti_tag extra.
            int time = 1;
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_common);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "10005");
            // In the shared notification_common layout, this notice shows the button row and hides
            // the big-icon block.
            contentView.setViewVisibility(R.id.notify_button_layout, View.VISIBLE);
            contentView.setViewVisibility(R.id.notify_big_icon_layout, View.GONE);
            contentView.setViewVisibility(R.id.notify_button_text, View.VISIBLE);
            String title = context.getString(R.string.pop_app_removed_format);
            LruCache<String, String> labelCache = SuApp.getInstance().labelCache;
            String appName = null;
            if (labelCache != null) {
                appName = labelCache.get(pkg);
            }
            // The label cache may lack the removed package or hold an empty or literal "null"
            // string; all three cases show the unknown_app text instead.
            if (appName == null || appName.isEmpty() || appName.equalsIgnoreCase("null")) {
                appName = context.getString(R.string.unknown_app);
            }
            String name = String.format(title, appName);
            // Uses the total held by JunkManager from its last scan. A total of 0 selects the "no
            // junk" wording; otherwise formatSize renders the total and it is shown in red inside
            // the pop_app_junk_format text.
            long allSize = JunkManager.getInstance().totalSize;
            String hintDesc;
            if (allSize == 0) {
                hintDesc = context.getString(R.string.pop_app_junk_none);
            } else {
                String allSizeStr = JunkManager.getInstance().formatSize(allSize);
                String allSizeHtml = "<font color=\"#F42020\">" + allSizeStr + "</font>";
                hintDesc = String.format(context.getString(R.string.pop_app_junk_format), allSizeHtml);
            }

            Bitmap appIcon = PopNotifier.getInstance().loadAppIcon(context, pkg);
            if (appIcon != null) {
                contentView.setImageViewBitmap(R.id.notify_icon, appIcon);
            } else {
                contentView.setImageViewResource(R.id.notify_icon, android.R.drawable.sym_def_app_icon);
            }
            contentView.setTextViewText(R.id.notify_desc, Html.fromHtml(hintDesc));
            contentView.setTextViewText(R.id.notify_app_name, Html.fromHtml(name));

            Intent contentIntent = new Intent(context, JunkActivity.class);
            contentIntent.putExtra("FORM_NOTI_TAG", true);
            contentIntent.putExtra("noti_tag", time);
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent contentIntent1 = PendingIntents.buildLoadingPendingIntent(context, 10, contentIntent);
            // The same pending intent serves both the layout's button and the whole notification,
            // so either tap opens JunkActivity.
            contentView.setOnClickPendingIntent(R.id.notify_button, contentIntent1);
            builder.setAutoCancel(true);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setCustomBigContentView(contentView);
            builder.setCustomContentView(contentView).
                    setSound(null).
                    setSmallIcon(R.mipmap.ic_notify_app).
                    setGroup(String.valueOf(13302)).
                    setContentIntent(contentIntent1);
            nm.notify("10005", 13302, builder.build());
            Analytics.logEvent("POP_UNINSTALL_POP");
        } else {
            // Rotating virus prompt. The pop channel is registered before the DLG_SETTINGS_PREF_5
            // check, so it exists even when the prompt is switched off.
            createPopChannel(context);
            boolean enabled = Analytics.getBoolean("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_5", true);
            if (!enabled) return;
            int time = 0;
            String description;
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_app);
            RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_app_big);
            // VIRUS_SHOW_FUN cycles 0, 1, 2, 3 and back to 0, because it is written back as
            // (n+1)%4 before posting. Turn 0 reports a day count; turns 1 to 3 use fixed
            // highlighted phrases with their own format strings.
            int howScan = Analytics.getInt(SuApp.getInstance(), "VIRUS_SHOW_FUN");
            if (howScan == 0) {
                String virusFormat = context.getString(R.string.pop_virus_days_format);
                long lastUnknownVirus = Analytics.getLong(SuApp.getInstance(), "per_day_first_unknown_virus");
                int installDaysAgo;
                // Whole days since the stored per-day marker, by integer division by 86,400,000
                // ms; for example, a marker 3.5 days old gives 3. Without a positive marker, the
                // days since install from AppUtils are used.
                if (lastUnknownVirus > 0) {
                    installDaysAgo = (int) ((System.currentTimeMillis() - lastUnknownVirus) / (24 * 60 * 60 * 1000));
                } else {
                    installDaysAgo = AppUtils.getDaysSinceInstall(context);
                }
                String days;
                // Only counts above 1 take the plural unit, so both 0 and 1 use the singular
                // day_unit string.
                if (installDaysAgo > 1) {
                    days = installDaysAgo + " " + context.getString(R.string.days_unit);
                } else {
                    days = installDaysAgo + " " + context.getString(R.string.day_unit);
                }
                days = "<font color=\"#F42020\">" + days + "</font>";
                description = String.format(virusFormat, days);
                context.getString(R.string.scan_now);
                context.getString(R.string.pop_virus_hint_1);
            } else if (howScan == 1) {
                String highlight = "<font color=\"#F42020\">" + context.getString(R.string.pop_virus_unscanned) + "</font>";
                description = String.format(context.getString(R.string.pop_virus_desc_1_format), highlight);
                context.getString(R.string.scan_now);
                context.getString(R.string.pop_virus_hint_2);
            } else if (howScan == 2) {
                String highlight = "<font color=\"#F42020\">" + context.getString(R.string.pop_virus_unknown) + "</font>";
                description = String.format(context.getString(R.string.pop_virus_desc_2_format), highlight);
                context.getString(R.string.pop_virus_action_3);
                context.getString(R.string.pop_virus_hint_3);
            } else {
                String highlight = "<font color=\"#F42020\">" + context.getString(R.string.pop_virus_unknown) + "</font>";
                description = String.format(context.getString(R.string.pop_virus_desc_3_format), highlight);
                context.getString(R.string.pop_virus_action_4);
                context.getString(R.string.pop_virus_hint_4);
            }
            Intent cancelIntent = new Intent();
            cancelIntent.setAction("action.cancel.no.virus.fullscreen.notification");
            cancelIntent.setComponent(new ComponentName(context, OtherBroadReceiver.class));

            // The counter is advanced regardless of which text was built, so the next call shows
            // the next variant.
            Analytics.putInt(SuApp.getInstance(), "VIRUS_SHOW_FUN", ((howScan + 1) % 4));
            contentView.setImageViewResource(R.id.type_view, R.mipmap.pop_virus);
            bigContentView.setImageViewResource(R.id.type_view, R.mipmap.pop_virus);
            contentView.setTextViewText(R.id.detail, Html.fromHtml(description));
            bigContentView.setTextViewText(R.id.detail, Html.fromHtml(description));
            Intent contentIntent = new Intent(context, ProtectActivity.class);
            contentIntent.putExtra("FORM_NOTI_TAG", true);
            // Evaluates to 2, since time is 0 in this branch.
            contentIntent.putExtra("noti_tag", time + 1);
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 11, contentIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("Id_PROTECT", "General LEVEL", NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription("General LEVEL");
                //圆点
                mChannel.setShowBadge(false);
                //震动
                mChannel.enableVibration(false);
                //锁屏
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mChannel.setSound(null, null);
                mChannel.setBypassDnd(false);
                nm.createNotificationChannel(mChannel);
            }
            // Posts on channel 10003, which createPopChannel registered at the start of this
            // branch.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "10003");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                int notifyId = 13301;
                nm.notify("10003", notifyId,
                        builder.
                                setPriority(NotificationCompat.PRIORITY_MAX).
                                setAutoCancel(true).
                                setCustomBigContentView(contentView).
                                setCustomContentView(contentView).
                                setCustomHeadsUpContentView(contentView).
                                setSound(null).
                                setSmallIcon(R.mipmap.ic_notify_protect).
                                setGroup(String.valueOf(13301)).
                                setContentIntent(pendingIntent).build());
            } else {
                int notifyId = 13301;
                nm.notify("10003", notifyId,
                        builder.
                                setPriority(NotificationCompat.PRIORITY_MAX).
                                setAutoCancel(true).
                                setCustomBigContentView(bigContentView).
                                setCustomContentView(contentView).
                                setCustomHeadsUpContentView(contentView).
                                setSound(null).
                                setSmallIcon(R.mipmap.ic_notify_protect).
                                setGroup(String.valueOf(13301)).
                                setContentIntent(pendingIntent).build());

            }
            // Records when the virus prompt was last shown, after it has been posted.
            Analytics.putLong(context, "SHOW_VIRUS_NOTI_TIME", System.currentTimeMillis());
            Analytics.logEventWithSource("POP_VIRUS_POP", "noti");
            Analytics.logEvent("NOTI_VIRUS_A_POP");
        }
    }


    /**
     * Shows either a virus-risk prompt (func 9) or a memory-usage boost prompt (any other func) on
     * the general channel 10004. The memory variant also records its show time and count for
     * throttling. Both variants post under tag 10004 with ids 13307 and 13308, the pairs that
     * cancelNotifications removes.
     */
    public void showBoostNotice(int func) {
        SuApp context = SuApp.getInstance();
        NotificationCompat.Builder builder;
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        // Below API 26 there are no channels, so the single-argument builder is used and priority
        // is set directly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createGeneralChannel(context);
            builder = new NotificationCompat.Builder(context, "10004");
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        int notifyId;
        int icoRes;
        int smallIcon;
        String optTitle;
        String optBtn;
        int from;
        int requestCode;
        int funId;
        Intent contentIntent;

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_common);

        if (func == 9) {
            // The "at risk" phrase is inserted in red into the pop_virus_risk_format text.
            optTitle = String.format(context.getString(R.string.pop_virus_risk_format), "<font color=\"#F42020\">" + context.getString(R.string.pop_virus_at_risk) + "</font>");
            optBtn = context.getString(R.string.scan_now);
            from = 14;
            requestCode = 23;
            contentIntent = new Intent(context, ProtectActivity.class);
            contentIntent.putExtra("noti_tag", 2);
            smallIcon = R.mipmap.ic_notify_protect;
            Analytics.logEventWithSource("POP_VIRUS_2_POP", "noti");
            notifyId = 13307;
            funId = 9;
            icoRes = R.mipmap.pop_virus_icon;
        } else {
            String formatString = context.getString(R.string.pop_memory_used_format);
            // The memory-used percentage is inserted in red, for example 72 becomes a red "72%"
            // inside pop_memory_used_format.
            int percent = MemoryInfoHelper.getInstance().getMemoryUsedPercent(context);
            String appNum = "<font color=\"#F42020\">" + percent + "%</font>";
            optTitle = String.format(formatString, appNum);
            optBtn = context.getString(R.string.boost_now);
            contentIntent = new Intent(context, BoostActivity.class);
            contentIntent.putExtra("noti_tag", 3);
            // maybeShowNotice reads last_show_time_boost and holds back further notices for an
            // hour after this; show_times_boost counts how often a boost prompt has appeared.
            Analytics.putLong(SuApp.getInstance(), "last_show_time_boost", System.currentTimeMillis());
            int showTimes = Analytics.getInt(SuApp.getInstance(), "show_times_boost");
            Analytics.putInt(SuApp.getInstance(), "show_times_boost", showTimes + 1);
            smallIcon = R.mipmap.ic_notify_boost;
            Analytics.logEventWithSource("AD_24_POP_SPEED", "noti");
            notifyId = 13308;
            funId = 10;
            icoRes = R.drawable.pop_boost_icon;
            from = 16;
            requestCode = 24;
        }
        // FORM_NOTI_TAG and FROM_24 are set on both variants; noti_tag was set per branch above.
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.putExtra("FROM_24", true);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The request code passed here is the per-branch from value: 14 for the virus variant, 16
        // for memory.
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, from, contentIntent);

        // The builder below gets no content intent, so only the button inside the layout opens the
        // target activity.
        contentView.setOnClickPendingIntent(R.id.notify_button, pendingIntent);

        contentView.setImageViewResource(R.id.notify_icon, icoRes);
        contentView.setTextViewText(R.id.notify_button_text, optBtn);
        contentView.setViewVisibility(R.id.notify_button_layout, View.VISIBLE);
        contentView.setViewVisibility(R.id.notify_big_icon_layout, View.GONE);
        contentView.setViewVisibility(R.id.notify_button_text, View.VISIBLE);
        // This layout instance hides the description line, so the HTML title is the only text
        // besides the button label.
        contentView.setViewVisibility(R.id.notify_desc, View.GONE);
        contentView.setTextViewText(R.id.notify_app_name, Html.fromHtml(optTitle));


        Intent opt = new Intent(context, TouchTrackingActivity2.class);
        opt.putExtra("res", icoRes);
        opt.putExtra("func", funId);
        opt.putExtra("virus_title", optTitle);
        opt.putExtra("virus_go", optBtn);

        opt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent.getActivity(context, requestCode, opt, AppUtils.getPendingIntentFlags());

        builder.setAutoCancel(true)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
                .setSound(null)
                .setCustomHeadsUpContentView(contentView)
                .setSmallIcon(smallIcon)
                .setGroup(String.valueOf(notifyId));
        // Tag 10004 with id 13307 or 13308, so a repeat of the same variant replaces the earlier
        // one, and the two variants can be shown side by side.
        nm.notify("10004", notifyId, builder.build());
    }


    /**
     * 局部的 悬浮卡片
     */
    public void showEveryDayNotice(Context context) {
        // Clears this notice's own id 12381 and the install-virus notice's id 12366 through the
        // application's manager before posting. The layout itself is posted through the manager of
        // the context passed in.
        SuApp app = SuApp.getInstance();
        final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(12381);
        nm.cancel(12366);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_daily);
        contentView.setTextViewText(R.id.detail, context.getText(R.string.daily_check_text));
        // Unlike the other channels, this one allows a launcher badge and shows its content on the
        // lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("Id EVERY DAY", "EVERY DAY", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("EVERY DAY");
            mChannel.setShowBadge(true);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setBypassDnd(false);
            notificationManager.createNotificationChannel(mChannel);
        }

        Intent contentIntent = new Intent(context, BoostActivity.class);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 23, contentIntent);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "Id EVERY DAY");
        notificationManager.notify(12381,
                builder.
                        setAutoCancel(true).
                        setContentTitle(" ").
                        setCustomContentView(contentView).
                        setCustomBigContentView(contentView).
                        setCustomHeadsUpContentView(contentView).
                        setSound(null)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setSmallIcon(R.mipmap.ic_notify_protect)
                        .setGroup(String.valueOf(12381)).
                        build());

        // The key contains today's date from AppUtils, so each day gets its own flag and a flag
        // set one day does not carry over to the next.
        Analytics.putBoolean(context, "start_every_day_notification" + AppUtils.getTodayDate(), true);
    }


    /**
     * Posts a Wi-Fi prompt on channel 10004 with tag 10004 and id 12359. showBoostPop uses the
     * same tag and id, so each of the two replaces the other.
     */
    public void showWifiNotice() {
        Context context = SuApp.getInstance();
        int notifyId = 12359;
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createGeneralChannel(context);
            builder = new NotificationCompat.Builder(context, "10004");
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_wifi);
        Intent contentIntent = new Intent(context, WifiActivity.class);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.putExtra("noti_tag", 2);
        builder.setSmallIcon(R.mipmap.ic_notify_wifi);
        contentView.setImageViewResource(R.id.notify_icon, R.mipmap.pop_wifi);
        contentView.setTextViewText(R.id.notify_app_name, context.getResources().getString(R.string.pop_wifi_title));
        contentView.setTextViewText(R.id.notify_desc, context.getResources().getString(R.string.pop_wifi_action));
        // Shows the plain icon and hides its background image in notification_wifi.
        contentView.setViewVisibility(R.id.notify_icon, View.VISIBLE);
        contentView.setViewVisibility(R.id.notify_icon_bg, View.GONE);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 21, contentIntent);
        builder.setAutoCancel(true).
                setCustomContentView(contentView).
                setCustomBigContentView(contentView).
                setSound(null).
                setContentIntent(pendingIntent).
                setGroup(String.valueOf(12359));
        nm.notify("10004", notifyId, builder.build());
        Analytics.logEvent("POP_WIFI_POP");
    }


    /**
     * 显示安装通知
     */
    @VisibleForTesting
    public void showSuperCleanNotice(int func, String pkg) {
        // Builds the persistent post-install check-up notice for pkg. It estimates leftover APK
        // files through JunkManager, always counts cache files, sets virusCount, and combines
        // these into an issue total. All these values are also packed into a Bundle for
        // InstallCleanActivity. The notice is not auto-cancelled and stays until
        // cancelNotifications removes tag 10003, id 12356.
        Context context = SuApp.getInstance();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (TextUtils.isEmpty(pkg)) return;
        createPopChannel(context);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, "10003");
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_common);
        String optTitle = context.getString(R.string.pop_app_check_title);
        String adJunkStr = context.getString(R.string.junk_apk_files);
        JunkManager junkManager = JunkManager.getInstance();
        // Resets summary to "0B" before the lookup, so a run without storage access, or with an
        // unlistable directory, reports no APK junk instead of a stale value from an earlier
        // package.
        junkManager.summary = "0B";
        if (Analytics.hasStorageAccess(SuApp.getInstance())) {
            File storageDir = Environment.getExternalStorageDirectory();
            File[] files = storageDir.listFiles();
            if (files != null) {
                junkManager.findSizeOfPackage(pkg, files);
            }
        }
        String adJunkSize = junkManager.summary;
        adJunkStr = adJunkStr + "(" + adJunkSize + ")";
        String cacheFiles = context.getString(R.string.junk_cache_files);
        String otherJunk = context.getString(R.string.pop_other_junk);
        String but;
        int junkCount;
        int adJunkState;
        int otherState;
        // Compares against the same "0B" literal set above. It switches to the green "none found"
        // wording with state 0, or to the red "found" wording with state 2, which adds one issue.
        if (adJunkSize.equals("0B")) {
            adJunkSize = "<font color=\"#2BCD96\">" + context.getString(R.string.pop_none_found) + "</font>";
            junkCount = 0;
            adJunkState = 0;
        } else {
            adJunkSize = "<font color=\"#F42020\">" + context.getString(R.string.pop_found) + "</font>";
            junkCount = 1;
            adJunkState = 2;
        }
        String cacheFilesSize = "<font color=\"#ffdb60\">" + context.getString(R.string.pop_cache_found) + "</font>";
        // The cache line always counts as one issue, so junkCount ends as 1 or 2.
        junkCount++;
        // Starts at 2 and adds one when pkg is in AppUtils' game list, giving 2 or 3.
        virusCount = 2;
        if (AppUtils.loadGameAppList().contains(pkg)) {
            virusCount++;
        }
        // The task receives this notifier, the locked-app DAO and pkg, and runs on the app
        // executor. The lines below read virusCount right away, so the total uses whatever value
        // it holds at that moment.
        LockedAppDao dao = ScanEngine.instance.getProvider().getDatabase().getLockedAppDao();
        SuApp.getInstance().executor.execute(new CheckAppTask(this, dao, pkg));
        // The issue total is junkCount plus virusCount; for example, no APK junk and a non-game
        // app gives 1 + 2 = 3, shown in red.
        String title = "<font color=\"#F42020\">" + (junkCount + virusCount) + "</font>";
        String optDesc = String.format(context.getString(R.string.pop_app_issues_format), title);
        but = context.getString(R.string.check_now);
        String otherSize;
        // With 2 or fewer, the number is shown in yellow with state 1; with more, it is shown in
        // red with state 2. Both are passed on through the Bundle.
        if (virusCount <= 2) {
            otherSize = "<font color=\"#ffdb60\">" + virusCount + "</font>";
            otherState = 1;
        } else {
            otherSize = "<font color=\"#F42020\">" + virusCount + "</font>";
            otherState = 2;
        }

        Bitmap appIcon = PopNotifier.getInstance().loadAppIcon(context, pkg);
        if (appIcon != null) {
            contentView.setImageViewBitmap(R.id.notify_icon, appIcon);
        } else {
            contentView.setImageViewResource(R.id.notify_icon, android.R.drawable.sym_def_app_icon);
        }


        contentView.setTextViewText(R.id.notify_app_name, Html.fromHtml(optTitle));
        contentView.setTextViewText(R.id.notify_desc, Html.fromHtml(optDesc));

        builder.setSmallIcon(R.mipmap.ic_notify_daily);
        // Bundle for InstallCleanActivity: the three state values (0 for none, 1 for the yellow
        // wording, 2 for red), the HTML strings as shown, func, and the package.
        Bundle bundle = new Bundle();
        bundle.putInt("adBg", adJunkState);
        bundle.putInt("cacheBg", 1);
        bundle.putInt("otherBg", otherState);
        bundle.putString("all", title);
        bundle.putString("package", pkg);
        bundle.putString("other", otherJunk);
        bundle.putString("adJunk", adJunkStr);
        bundle.putString("cacheFiles", cacheFiles);
        bundle.putString("otherSize", otherSize);
        bundle.putString("adJunkSize", adJunkSize);
        bundle.putString("cacheFilesSize", cacheFilesSize);
        bundle.putInt("func", func);
        bundle.putString("resTitle", optTitle);
        bundle.putString("resContent", optDesc);
        bundle.putString("resGo", but);
        Intent contentIntent = new Intent(context, InstallCleanActivity.class);
        contentIntent.putExtra("pkg_tag", pkg);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent1 = PendingIntents.buildLoadingPendingIntent(context, 33, contentIntent);

        contentView.setOnClickPendingIntent(R.id.notify_button, pendingIntent1);
        contentIntent.putExtra("center_noti_tag", bundle);
        // The Bundle is attached only after the button's pending intent (request code 33) has been
        // requested, and before this one. Request code 12 differs from 33, so the platform keeps
        // two separate pending intents even though both target InstallCleanActivity.
        PendingIntent contentIntent1 = PendingIntent.getActivity(context, 12, contentIntent, AppUtils.getPendingIntentFlags());

        // Auto-cancel is off, so tapping does not dismiss the notice.
        builder.setAutoCancel(false).
                setCustomContentView(contentView).
                setCustomBigContentView(contentView).
                setCustomHeadsUpContentView(contentView).
                setSound(null).
                setPriority(NotificationCompat.PRIORITY_MAX).
                setContentIntent(contentIntent1).
                setSound(null)
                .setGroup(String.valueOf(12356));
        // When shouldUseLegacyNotify is true, the notification is built, but neither the repeated
        // heads-up view nor the notify call happens.
        if (!shouldUseLegacyNotify()) {
            builder.setCustomHeadsUpContentView(contentView);
        }
        Notification notification = builder.build();
        if (!shouldUseLegacyNotify()) {
            nm.notify("10003", 12356, notification);
        }
        Analytics.logEventWithSource("SUPER_POP", "noti");
    }


    /**
     * 显示安装通知
     */
    public void showInstallJunkNotice(Context context) {
        // Posts a fixed-layout installation-junk prompt, untagged with id 12367, on its own
        // high-importance channel, which vibrates and is public on the lock screen; tapping opens
        // JunkActivity with noti_tag 4.
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_daily);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("Id Installation Junk", "Installation Junk", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("Installation Junk");
            mChannel.setShowBadge(false);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setBypassDnd(false);
            nm.createNotificationChannel(mChannel);
        }

        Intent contentIntent = new Intent(context, JunkActivity.class);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.putExtra("noti_tag", 4);

        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 10, contentIntent);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Id Installation Junk");
        nm.notify(12367,
                builder
                        .setAutoCancel(true)
                        .setAutoCancel(true)
                        .setContentTitle(" ")
                        .setCustomContentView(contentView)
                        .setCustomBigContentView(contentView)
                        .setCustomHeadsUpContentView(contentView)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX).setSmallIcon(R.mipmap.ic_notify_junk).setGroup(String.valueOf(12367)).build());
        Analytics.logEvent("NOTI_NEW_APK_POP");
    }

    /**
     * 显示安装通知
     */
    public void showInstallVirusNotice(Context context) {
        // Posts a fixed-layout installation-virus prompt, untagged with id 12366, which
        // showEveryDayNotice cancels. Its channel vibrates, shows a badge and is public on the
        // lock screen; tapping opens ProtectActivity with noti_tag 3.
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_install_virus);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("Id Installation Virus", "Installation Virus", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("Installation Virus");
            mChannel.setShowBadge(true);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setBypassDnd(false);
            nm.createNotificationChannel(mChannel);
        }
        Intent contentIntent = new Intent(context, ProtectActivity.class);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.putExtra("noti_tag", 3);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 11, contentIntent);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Id Installation Virus");
        nm.notify(12366,
                builder
                        .setAutoCancel(true)
                        .setContentTitle(" ")
                        .setCustomContentView(contentView)
                        .setCustomBigContentView(contentView)
                        .setCustomHeadsUpContentView(contentView)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX).setSmallIcon(R.mipmap.ic_notify_protect).setGroup(String.valueOf(12366)).build());
        // Records that this first notification has been shown, together with today's date from
        // AppUtils.
        Analytics.putBoolean(context, "start_first_notification", true);
        Analytics.putDate(context, "start_first_notification_DATA", AppUtils.getTodayDate());
        Analytics.logEvent("NOTI_NEW_APP_POP");
    }


    /**
     * Without storage access, it posts the plain junk prompt right away (variant 5, size 0).
     * Otherwise it starts an asynchronous JunkManager scan, and the decision is made in
     * onFinished. A failed scan posts nothing, and onStarted does nothing.
     */
    @VisibleForTesting
    public void checkJunkAndNotify() {
        if (!Analytics.hasStorageAccess(SuApp.getInstance())) {
            showJunkNotice(5, 0);
        } else {
            JunkManager.getInstance().scanAll(new JunkManager.ScanListener() {
                @Override
                public void onStarted() {
                }

                @Override
                public void onFinished(List<JunkGroup> groups) {
                    long totalSize = 0;
                    long totalThumbnail = 0;
                    long totalBigCache = 0;

                    // Sums all group sizes into totalSize, sums type-4 sizes into totalThumbnail,
                    // and sets totalBigCache to the child count of a type-1 group; a failure while
                    // reading the children leaves it at 0.
                    for (JunkGroup group : groups) {
                        long size = group.size;
                        totalSize += size;
                        if (group.type == 4) {
                            totalThumbnail += size;
                        } else if (group.type == 1) {
                            try {
                                totalBigCache = group.children.size();
                            } catch (Exception e) {
                                e.printStackTrace();
                                totalBigCache = 0;
                            }
                        }
                    }
                    // JUNK_SHOW_FUN cycles 0 to 3, because each branch writes (n+1)%4 whether or
                    // not it posted, so a turn that falls below its threshold is skipped rather
                    // than retried.
                    final int howScan = Analytics.getInt(SuApp.getInstance(), "JUNK_SHOW_FUN");
                    if (howScan == 1) {
                        // Turn 1 posts only when type-4 groups exceed 1,000,000 in size; for
                        // example, a 2,500,000 total is passed to showJunkNotice as the shown
                        // size.
                        if (totalThumbnail > 1000 * 1000) {
                            showJunkNotice(howScan, totalThumbnail);
                        }
                        Analytics.putInt(SuApp.getInstance(), "JUNK_SHOW_FUN", ((howScan + 1) % 4));
                    } else if (howScan == 2) {
                        long allAppCaches = totalBigCache;
                        // Turn 2 passes a child count instead of a size, and showJunkNotice prints
                        // that number as is.
                        if (allAppCaches > 0) {
                            showJunkNotice(howScan, allAppCaches);
                        }
                        Analytics.putInt(SuApp.getInstance(), "JUNK_SHOW_FUN", ((howScan + 1) % 4));
                    } else {
                        // Turns 0 and 3 post only when the overall total exceeds 10,000,000.
                        if (totalSize > 10 * 1000 * 1000) {
                            showJunkNotice(howScan, totalSize);
                        }
                        Analytics.putInt(SuApp.getInstance(), "JUNK_SHOW_FUN", ((howScan + 1) % 4));
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
    }

    /**
     * Posts a rotating boost prompt on channel 10004. BOOST_SHOW_FUN cycles 0, 1, 2: turn 0 shows
     * the cleanable-app count, turn 1 the memory-used percentage, and turn 2 a plain text. Like
     * the memory variant of showBoostNotice, it records last_show_time_boost and increments
     * show_times_boost, which drive maybeShowNotice's one-hour cooldown.
     */
    @VisibleForTesting
    public void showBoostPop() {
        SuApp context = SuApp.getInstance();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        createGeneralChannel(context);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, "10004");
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        int boostType = context.getSharedPreferences("file_pref", Context.MODE_PRIVATE).getInt("BOOST_SHOW_FUN", 0);
        int boostNum = 0;
        String optTitle = "";
        String optBtn = "";
        if (boostType == 0) {
            String appCount = context.getResources().getString(R.string.pop_boost_apps_format);
            boostNum = BatteryHelper.getInstance().countCleanableApps();
            String num = "<font color=\"#F42020\">" + boostNum + " "
                    + context.getResources().getString(R.string.apps_unit) + "</font>";
            optTitle = String.format(appCount, num);
            optBtn = context.getResources().getString(R.string.boost_now);
        } else if (boostType == 1) {
            String formatString = context.getResources().getString(R.string.pop_memory_used_format);
            int percent = MemoryInfoHelper.getInstance().getMemoryUsedPercent(context);
            String appNum = "<font color=\"#F42020\">" + percent + "% </font>";
            optTitle = String.format(formatString, appNum);
            optBtn = context.getResources().getString(R.string.pop_memory_free);
        } else {
            optTitle = context.getResources().getString(R.string.pop_boost_plain);
            optBtn = context.getResources().getString(R.string.boost_now);
        }

        Analytics.putInt(context, "BOOST_SHOW_FUN", (boostType + 1) % 3);
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_common);
        Intent contentIntent = new Intent(context, BoostActivity.class);
        // boostNum is non-zero only on turn 0, so turns 1 and 2 send noti_app_size 0 to
        // BoostActivity.
        contentIntent.putExtra("noti_app_size", boostNum);
        contentIntent.putExtra("noti_tag", 2);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 15, contentIntent);
        contentView.setViewVisibility(R.id.notify_desc, View.GONE);
        contentView.setTextViewText(R.id.notify_app_name, Html.fromHtml(optTitle));
        contentView.setTextViewText(R.id.notify_button_text, optBtn);
        contentView.setImageViewResource(R.id.notify_icon, R.mipmap.pop_boost);
        builder.setAutoCancel(true)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
                .setCustomHeadsUpContentView(contentView)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_notify_boost)
                .setSound(null)
                .setGroup(String.valueOf(12359));
        // Tag 10004 with id 12359, the pair showWifiNotice also uses, so this replaces a Wi-Fi
        // prompt and the reverse.
        nm.notify("10004", 12359, builder.build());
        Analytics.logEvent("POP_SPEED_POP");
        Analytics.putLong(SuApp.getInstance(), "last_show_time_boost", System.currentTimeMillis());
        int showTimes = Analytics.getInt(SuApp.getInstance(), "show_times_boost");
        Analytics.putInt(SuApp.getInstance(), "show_times_boost", showTimes + 1);
    }

    /**
     * Posts a storage prompt on channel 10005, alternating through STORAGE_SHOW_FUN between a
     * "used" wording and a "full" wording. Both show Analytics.getStoragePercent in red and open
     * JunkActivity. It is posted with tag 10005 and id 12362, and the time is stored as
     * last_show_time_storage.
     */
    @VisibleForTesting
    public void showStorageNotice() {
        SuApp context = SuApp.getInstance();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        createNotiChannel(context);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, "10005");
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        int boostType = context.getSharedPreferences("file_pref", Context.MODE_PRIVATE).getInt("STORAGE_SHOW_FUN", 0);
        String optTitle = "";
        String optBtn = "";
        if (boostType == 0) {
            String desc = context.getResources().getString(R.string.pop_storage_used_format);
            String size = "<font color=\"#F42020\">" + Analytics.getStoragePercent() + "%</font>";
            optTitle = String.format(desc, size);
            optBtn = context.getResources().getString(R.string.boost_now);
        } else {
            String desc = context.getResources().getString(R.string.pop_storage_full_format);
            String size = "<font color=\"#F42020\">" + Analytics.getStoragePercent() + "%</font>";
            optTitle = String.format(desc, size);
            optBtn = context.getResources().getString(R.string.pop_storage_clean);
        }
        Analytics.putInt(context, "STORAGE_SHOW_FUN", (boostType + 1) % 2);

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_common);
        Intent contentIntent = new Intent(context, JunkActivity.class);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.putExtra("noti_tag", 2);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 17, contentIntent);
        contentView.setViewVisibility(R.id.notify_desc, View.GONE);
        contentView.setTextViewText(R.id.notify_app_name, Html.fromHtml(optTitle));
        contentView.setTextViewText(R.id.notify_button_text, optBtn);
        contentView.setImageViewResource(R.id.notify_icon, R.mipmap.pop_storage);
        // This notice also sets the default notification sound on the builder; on API 26 and up,
        // the channel's own sound setting applies instead.
        builder.setAutoCancel(true).setCustomContentView(contentView).setCustomBigContentView(contentView).setSmallIcon(R.mipmap.ic_notify_junk).setContentIntent(pendingIntent).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setGroup(String.valueOf(12362));
        nm.notify("10005", 12362, builder.build());
        Analytics.putLong(SuApp.getInstance(), "last_show_time_storage", System.currentTimeMillis());
        Analytics.logEvent("POP_SPACE_POP");
    }

    /**
     * For func 3 (charging), it keeps a stored list of charge-speed samples, estimates the time to
     * full, and posts an ongoing notice on channel 10002. For any other func, it removes that
     * notice and posts a one-off "charged" notice on channel 10005 with sound. Any notice with tag
     * 10004 and id 13303 is cancelled first, whichever branch runs.
     */
    @SuppressLint("StringFormatInvalid")
    public void showBatteryNotice(final int func, int percent, long leftTime) {
        SuApp context = SuApp.getInstance();

        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;

        nm.cancel("10004", 13303);

        String optTitle;
        String optBtn;


        if (func == 3) {//充电中
            TimeRange newSample = null;
            // One sample is taken per call: leftTime divided by percent, stored with the current
            // time. For example, 5,400,000 ms over 50 gives 108,000 per percent. Zero or negative
            // input adds no sample.
            if (percent > 0 && leftTime > 0) {
                long chargeSpeed = leftTime / percent;
                newSample = new TimeRange(System.currentTimeMillis(), chargeSpeed);
            }
            List<TimeRange> samples = Analytics.getBatterySamples(context);
            // With no stored list, it seeds ten placeholder samples with timestamp 0 and value 180
            // * 600 = 108,000, so the average has a starting point before real data exists.
            if (samples == null) {
                samples = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    TimeRange mBean = new TimeRange(0, 180 * 600);
                    samples.add(mBean);
                }
            } else if (newSample == null) {
                samples = null;
            }

            if (samples != null) {
                // The list is sorted with TimestampComparator before the first entry is dropped.
                // At 16 or more entries, one is removed and one is added, so a list that has
                // reached 16 stays at that size.
                Collections.sort(samples, TimestampComparator.INSTANCE);
                if (newSample != null) {
                    if (samples.size() >= 16) samples.remove(0);
                    samples.add(newSample);
                }
                // Stored as JSON under BATTERY_LEVEL_KEY through Gson with the list type token,
                // and then read back below through Analytics.getBatterySamples.
                SharedPreferences.Editor edit = context.getSharedPreferences("BATTERY_LEVEL_FILE", Context.MODE_PRIVATE).edit();
                Gson gson = new Gson();
                String str = gson.toJson(samples, new TimeRangeListTypeToken().getType());
                edit.putString("BATTERY_LEVEL_KEY", str);
                edit.apply();
            }
            List<TimeRange> batterySamples = Analytics.getBatterySamples(context);
            Collections.sort(batterySamples, ItemSizeComparator.INSTANCE);
            int size = batterySamples.size();
            // drop the three samples at each end of the sorted list
            if (size >= 16) {
                // Removes from the high end first, so the indices 2, 1, 0 used afterwards still
                // point at the original low entries. For 16 entries, this drops indices 15, 14,
                // 13, then 2, 1, 0, leaving 10 in the middle.
                batterySamples.remove(size - 1);
                batterySamples.remove(size - 2);
                batterySamples.remove(size - 3);
                batterySamples.remove(2);
                batterySamples.remove(1);
                batterySamples.remove(0);
            }
            long totalSpeed = 0;
            for (TimeRange sample : batterySamples) {
                totalSpeed += sample.end;
            }
            int battery = BatteryHelper.getInstance().getBatteryLevel(context);
            // The estimate is the remaining percent times the mean per-percent value. With the
            // level at 40 and a mean of 108,000, that is 60 * 108,000 = 6,480,000 ms, which is
            // shown as 1h and 48m plus the adjustment on the next lines.
            long timeLeft = (100 - battery) * (totalSpeed / batterySamples.size());

            optTitle = context.getResources().getString(R.string.pop_charge_title);

            int hours = (int) (timeLeft / 3600000);
            int mins = (int) ((timeLeft % 3600000) / 60000);
            // Below 100 percent, one minute is added to the minutes, so the example above reads
            // "1h 49m"; at 100 percent the computed minutes are shown unchanged.
            String timeOptNum = "<font color=\"#4EE992\">" + hours + "h " + (battery != 100 ? (mins + 1) : mins) + "m" + "</font>";
            optBtn = String.format(context.getResources().getString(R.string.pop_charge_time_format), timeOptNum);
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(context, "10002");
            } else {
                builder = new NotificationCompat.Builder(context);
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            }
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_battery);
            builder.setSmallIcon(R.mipmap.ic_notify_battery);
            contentView.setImageViewResource(R.id.notify_icon_bg, R.mipmap.pop_battery_charging);
            contentView.setTextViewText(R.id.notify_app_name, optTitle);
            contentView.setTextViewText(R.id.notify_desc, Html.fromHtml(optBtn));
            contentView.setViewVisibility(R.id.notify_icon, View.GONE);
            contentView.setViewVisibility(R.id.notify_icon_bg, View.VISIBLE);
            Intent batteryIntent = new Intent(context, BatteryActivity.class);
            batteryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            batteryIntent.putExtra("FORM_NOTI_TAG", true);
            batteryIntent.putExtra("noti_tag", 1);
            PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 19, batteryIntent);
            // Ongoing and not auto-cancelled, so it stays until cancelChargeNotice removes tag
            // 10002, id 13304.
            builder.setAutoCancel(false)
                    .setOngoing(true)
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(contentView)
                    .setContentIntent(pendingIntent)
                    .setSound(null)
                    .setGroup(String.valueOf(13304));
            nm.notify("10002", 13304, builder.build());
            Analytics.logEvent("POP_CHG_LEFT_POP");
        } else {
            // Removes the ongoing charging notice before posting the completed one, so both are
            // never shown together.
            cancelChargeNotice();
            createNotiChannel(context);
            optTitle = String.format(context.getResources().getString(R.string.pop_charged_format), percent + "%");

            // Here leftTime is shown as a duration: 5,400,000 ms gives 1h 30m, with no added
            // minute.
            int hours = (int) (leftTime / 3600000);
            int mins = (int) ((leftTime % 3600000) / 60000);
            String timeOptNum = "<font color=\"#62B0FF\">" + hours + "h " + mins + "m</font>";
            optBtn = String.format(context.getResources().getString(R.string.pop_charged_for_format), timeOptNum);
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(context, "10005");
            } else {
                builder = new NotificationCompat.Builder(context);
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            }
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_battery);
            builder.setSmallIcon(R.mipmap.ic_notify_battery);
            contentView.setImageViewResource(R.id.notify_icon_bg, R.mipmap.pop_battery_charge);
            contentView.setTextViewText(R.id.notify_app_name, optTitle);
            contentView.setTextViewText(R.id.notify_desc, Html.fromHtml(optBtn));
            contentView.setViewVisibility(R.id.notify_icon, View.GONE);
            contentView.setViewVisibility(R.id.notify_icon_bg, View.VISIBLE);
            Intent batteryIntent = new Intent(context, MainActivity.class);
            batteryIntent.putExtra("noti_tag", 1);
            batteryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 18, batteryIntent);
            builder.setAutoCancel(true)
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(contentView)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent)
                    .setGroup(String.valueOf(13305));
            nm.notify("10005", 13305, builder.build());
            Analytics.logEvent("POP_CHG_OK_POP");
        }

    }

    /**
     * Posts the junk prompt as untagged id 12357 on its own high-importance channel with sound.
     * howScan only picks the wording: 0, 1 and any value other than 2 or 5 format allSize through
     * JunkManager.formatSize, 2 prints the raw number, and 5 uses a fixed text with no number.
     */
    public final void showJunkNotice(int howScan, long allSize) {
        Context context = SuApp.getInstance();
        NotificationCompat.Builder builder;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(
                    "JUNK NOTIFICATION Id",
                    "JUNK NOTIFICATION",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("JUNK NOTIFICATION");
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(
                    AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(
                    AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build();
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            channel.setBypassDnd(false);
            nm.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(context, "JUNK NOTIFICATION Id");

        String name = context.getResources().getString(R.string.pop_junk_size_format);
        String title = "";
        if (howScan == 0) {
            title = String.format(name, "<font color=\"#F42020\">" + JunkManager.getInstance().formatSize(allSize) + "</font>");
        } else if (howScan == 1) {
            title = String.format(name, "<font color=\"#F42020\">" + JunkManager.getInstance().formatSize(allSize) + "</font>");
        } else if (howScan == 2) {
            // Variant 2 receives a count from checkJunkAndNotify, so no size formatting is
            // applied.
            title = String.format(name,
                    "<font color=\"#F42020\">" + allSize + "</font>");
        } else if (howScan == 5) {
            title = String.valueOf(context.getResources().getString(R.string.pop_junk_plain));
        } else {
            title = String.format(name, "<font color=\"#F42020\">" + JunkManager.getInstance().formatSize(allSize) + "</font>");
        }
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_junk);
        RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_junk_big);
        Intent contentIntent = new Intent(SuApp.getInstance(), JunkActivity.class);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.putExtra("noti_tag", 3);
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 13, contentIntent);
        contentView.setTextViewText(R.id.detail, Html.fromHtml(title));
        contentView.setImageViewResource(R.id.type_view, R.drawable.pop_junk_icon);
        bigContentView.setTextViewText(R.id.detail, Html.fromHtml(title));
        bigContentView.setImageViewResource(R.id.type_view, R.drawable.pop_junk_icon);
        // Below API 31 the compact layout doubles as the expanded view; from API 31 the separate
        // big layout is used. Nothing else differs between the two branches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            builder.setAutoCancel(true)
                    .setCustomBigContentView(contentView)
                    .setCustomContentView(contentView)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_notify_junk)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setGroup(String.valueOf(12357));
        } else {
            builder.setAutoCancel(true)
                    .setCustomBigContentView(bigContentView)
                    .setCustomContentView(contentView)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_notify_junk)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setGroup(String.valueOf(12357));
        }
        nm.notify(12357, builder.build());
        Analytics.logEvent("POP_JUNK_POP");
        Analytics.logEvent("NOTI_JUNK_A_POP");
    }

    /**
     * Throttles the periodic prompt. Nothing happens during the quiet windows before 07:00, from
     * 12:00 to 13:59 and from 21:00 on; after two shows on the same day; within 4 hours of the
     * last show; or within 1 hour of the last boost prompt. Only func 7 then leads to
     * checkJunkAndNotify, and the show time and daily count are updated even though that scan may
     * decide not to post.
     */
    public void maybeShowNotice(int func) {
        boolean minTime = false;
        Calendar calendar = Calendar.getInstance();
        int currentMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // Compares minutes since midnight. For example, 12:30 is 750, which falls in the 720 to
        // 839 window, so limit becomes true and every later check is skipped.
        if (currentMinutes < 7 * 60 || (currentMinutes >= 12 * 60 && currentMinutes < 14 * 60) || currentMinutes >= 21 * 60) {
            minTime = true;
        }

        boolean limit = minTime;
        if (!limit) {
            long lastShowBoost = Analytics.getLong(SuApp.getInstance(), "last_show_time_boost");
            long lastShow = Analytics.getLong(SuApp.getInstance(), "last_show_time");
            // When last_show_time is not today, the daily counter is reset before being read, so
            // the two-per-day cap starts over each day.
            boolean today = DateUtils.isToday(lastShow);
            if (!today) {
                Analytics.putInt(SuApp.getInstance(), "SHOW_TIMES", 0);
            }
            int showTime = Analytics.getInt(SuApp.getInstance(), "SHOW_TIMES");
            // A last-show value of 0, when nothing has been stored yet, is far in the past, so
            // neither cooldown blocks a first show.
            limit = showTime >= 2 ||
                    System.currentTimeMillis() - lastShow <= 4 * 60L * 60L * 1000L ||
                    System.currentTimeMillis() - lastShowBoost <= 3600L * 1000L;
        }

        if (!limit) {
            if (SuApp.getInstance().started) return;
            boolean reminderEnabled = Analytics.getBoolean("DLG_SETTINGS_FILE",
                    "DLG_SETTINGS_PREF_1",
                    true);
            if (!reminderEnabled) return;

            if (7 == func) {
                checkJunkAndNotify();
                Analytics.putLong(SuApp.getInstance(), "last_show_time", System.currentTimeMillis());
                int showTime = Analytics.getInt(SuApp.getInstance(), "SHOW_TIMES");
                Analytics.putInt(SuApp.getInstance(), "SHOW_TIMES", showTime + 1);
            }
        }
    }

    /**
     * Posts a fixed-layout virus-detection prompt as untagged id 12378 on its own vibrating,
     * high-importance channel; tapping opens ProtectActivity with noti_tag 4.
     */
    public void showVirusDetectNotice(final Context context) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_virus_detect);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("Id Virus Detect", "Virus Detect", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("Virus Detect");
            mChannel.setShowBadge(false);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setBypassDnd(false);
            nm.createNotificationChannel(mChannel);
        }
        Intent contentIntent = new Intent(context, ProtectActivity.class);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.putExtra("noti_tag", 4);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 11, contentIntent);
        Intent opt = new Intent(context, TouchTrackingActivity.class);
        opt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent.getActivity(context, 0, opt, AppUtils.getPendingIntentFlags());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Id Virus Detect");
        nm.notify(12378,
                builder
                        .setAutoCancel(true)
                        .setAutoCancel(true)
                        .setCustomContentView(contentView)
                        .setCustomBigContentView(contentView)
                        .setCustomHeadsUpContentView(contentView)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.mipmap.ic_notify_protect)
                        .setGroup(String.valueOf(12378)).build());
        Analytics.logEvent("NOTI_NEW_VIRUS_POP");
    }


    /**
     * 显示wiFi 悬浮
     */
    @VisibleForTesting
    public void showWifiPopNotice() {
        // Posts the Wi-Fi check prompt on channel 10003 with tag 10003 and id 13306, with the
        // layout's button row hidden. The channel and builder are set up before the
        // DLG_SETTINGS_PREF_3 check, so turning the setting off only skips building and posting
        // the notice.
        SuApp context = SuApp.getInstance();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        createPopChannel(context);
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_common);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, "10003");
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        boolean enabled = Analytics.getBoolean("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_3", true);
        if (!enabled) return;
        String txt = context.getString(R.string.pop_wifi_title);
        // The "check now" phrase is appended in red after the plain description, separated by a
        // space.
        String desc = context.getString(R.string.pop_wifi_desc) + " <font color=\"#F42020\">"
                + context.getString(R.string.pop_wifi_check_now) + "</font>";
        contentView.setImageViewResource(R.id.notify_icon, R.mipmap.pop_wifi_check);
        contentView.setTextViewText(R.id.notify_app_name, txt);
        contentView.setTextViewText(R.id.notify_desc, Html.fromHtml(desc));
        contentView.setViewVisibility(R.id.notify_button_layout, View.GONE);
        Intent contentIntent = new Intent(context, WifiActivity.class);
        contentIntent.putExtra("FORM_NOTI_TAG", true);
        contentIntent.putExtra("noti_tag", 1);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntents.buildLoadingPendingIntent(context, 8, contentIntent);
        Notification notification;
        notification = builder.setAutoCancel(true)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
                .setContentIntent(pendingIntent)
                .setSound(null)
                .setCustomHeadsUpContentView(contentView)
                .setSmallIcon(R.mipmap.ic_notify_wifi)
                .setGroup(String.valueOf(13306))
                .build();

        // The show event is logged just before notify, so it is recorded even if posting then
        // fails.
        Analytics.logEvent("POP_WIFI_NEW_POP");
        nm.notify("10003", 13306, notification);
    }

}
