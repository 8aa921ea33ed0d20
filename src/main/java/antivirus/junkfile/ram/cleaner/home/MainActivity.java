/*
 * Main screen activity. onCreate loads MainFragment, registers a network callback while
 * NotifiService.isForeground is false, handles the noti_tag extra and starts a remote config
 * fetch. onStart shows a one-time upgrade dialog and keeps launch counters in file_pref. When
 * SuApp's paused flag is set it bumps IS_CLEANED_TIMES, and the new value picks at most one
 * prompt: notification permission, live wallpaper, widget pin or VIP page. The widget broadcast
 * receiver is registered in onStart and unregistered in onDestroy, with widgetReceiverRegistered
 * tracking which state it is in. onActivityResult starts NotifiService after request code 2 when
 * notifications are enabled.
 */
package antivirus.junkfile.ram.cleaner.home;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ui.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.base.CleanWidgetProvider;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService;
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import app.account.sync.Analytics;
import app.notifi.service.WifiNetworkCallback;
import app.ads.config.RemoteAdConfig;
import app.ads.config.RemoteConfigFetcher;
import app.locker.listener.LockerListener;
import app.dialog.SimpleConfirmDialog;
import app.loading.PopNotifier;
import app.loading.ConfirmDialog;
import app.home.ui.FirstRunActivity;
import app.home.ui.MainActivityHolder;
import app.home.ui.UpgradeClickAction;
import app.home.ui.MainFragment;
import app.home.ui.DismissDialogAction;
import app.billing.AppUtils;
import app.billing.BillingManager;

import app.util.ListUtils;

import java.util.Objects;
import antivirus.allatix.ram.cleaner.home.VipActivity;

/**
 * Activity
 * 主页面，负责加载主Fragment、事件统计、升级弹窗和桌面小部件请求
 */
public class MainActivity extends FirstRunActivity {

    // 注册状态
    public boolean widgetReceiverRegistered = false;

    /**
     * Receives the broadcast sent when a widget pin succeeds; it logs WIDG_ADD_SUC and saves
     * WIDGET_SHOW, a flag onStart checks before offering the pin again.
     */
    public BroadcastReceiver widgetAddReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("antivirus.junkfile.ram.cleaner.home.widget.add".equals(intent.getAction())) {
                Analytics.logEvent("WIDG_ADD_SUC");
                Analytics.saveBoolean(context, "WIDGET_SHOW", true);
            }
        }
    };

    // 默认的相关参数.
    public static final int DEFAULT_VALUE = 0;

    /**
     * 请求固定小部件到主屏幕（Android 8.0+）
     * 使用AppWidgetManager的requestPinAppWidget方法，低于Android 8.0时直接记录WIDGET_SHOW
     */
    public final void requestWidgetPin() {
        // requestPinAppWidget exists only from Android 8.0; on those versions nothing is recorded
        // when the launcher does not support pinning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager widgetManager = getSystemService(AppWidgetManager.class);
            ComponentName widgetProvider = new ComponentName(SuApp.getInstance(), CleanWidgetProvider.class);

            if (widgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedIntent = new Intent();
                pinnedIntent.setAction("antivirus.junkfile.ram.cleaner.home.widget.add");
                // Request code 0 with an implicit action; the system fires this broadcast after
                // the user confirms the pin, and widgetAddReceiver picks it up.
                PendingIntent successCallback = PendingIntent.getBroadcast(
                        SuApp.getInstance(),
                        DEFAULT_VALUE,
                        pinnedIntent,
                        AppUtils.getPendingIntentFlags());

                widgetManager.requestPinAppWidget(widgetProvider, null, successCallback);
            }
        } else {
            // Older versions cannot pin, so the prompt is marked as shown at once and onStart will
            // not offer it again.
            Analytics.saveBoolean(this, "WIDGET_SHOW", true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2 is acted on; every other result is ignored.
        if (requestCode != 2) {
            return;
        }

        // From Android 8.0 a background app must start the service as a foreground service, hence
        // the two paths.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // 启动通知服务
            SuApp app = SuApp.getInstance();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ListUtils.startForegroundService(app, NotifiService.class, app);
            } else {
                ListUtils.startService(app, NotifiService.class);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LockerListener.register(getApplicationContext());
        setContentView(R.layout.activity_main);
        Analytics.logEvent("MAIN_ENTER");

        // commitAllowingStateLoss lets the transaction go through even if the activity's state has
        // already been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new MainFragment())
                .commitAllowingStateLoss();

        // The flag is set before registering, and only when a ConnectivityManager is available, so
        // the callback is not registered again while the flag stays true.
        if (!NotifiService.isForeground) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) SuApp.getInstance()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                NotifiService.isForeground = true;
                connectivityManager.registerNetworkCallback(
                        new NetworkRequest.Builder().build(),
                        new WifiNetworkCallback(connectivityManager));
            }
        }

        int eventType = getIntent().getIntExtra("noti_tag", DEFAULT_VALUE);
        // A tag of 1 also cancels the notification with tag "10005" and id 13305; requireNonNull
        // throws if PopNotifier has no instance.
        if (1 == eventType) {
            Analytics.logEvent("POP_CHG_OK_CLICK");

            Objects.requireNonNull(PopNotifier.getInstance());

            NotificationManager notificationManager =
                    (NotificationManager) SuApp.getInstance()
                            .getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.cancel("10005", 13305);
        } else if (2 == eventType) {
            Analytics.logEvent("POP_DATA_POP_CLICK");
        }

        if (AppUtils.isNetworkAvailable(this)) {
            Analytics.logEvent("NET_MAIN_ON");
        } else {
            Analytics.logEvent("NET_MAIN_OFF");
        }

        RemoteAdConfig config = RemoteAdConfig.INSTANCE;
        // The fetch completes asynchronously and its result goes to RemoteConfigFetcher.
        RemoteAdConfig.remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetcher.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver is unregistered only if onStart registered it; unregistering a receiver
        // that is not registered throws, and any exception here is only printed.
        if (widgetAddReceiver != null) {
            try {
                if (widgetReceiverRegistered) {
                    unregisterReceiver(widgetAddReceiver);
                    widgetReceiverRegistered = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        NotifiService.refreshIfStale();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs WALL_SET_CANCEL when the IS_RUN_WALL flag is set but the live wallpaper is not
        // active.
        if (Analytics.getBoolean(SuApp.getInstance(), "IS_RUN_WALL")
                && !DynamicWallpaperService.isLiveWallpaperActive()) {
            Analytics.logEvent("WALL_SET_CANCEL");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences preferences = getSharedPreferences("file_pref", MODE_PRIVATE);
        // The flag is saved before the dialog is shown, and an exception from showing it is only
        // printed.
        boolean visited = preferences.getBoolean("user_update_content", false);
        if (!visited) {
            Analytics.logEvent("UPGRADE_POP");
            Analytics.saveBoolean(this, "user_update_content", true);

            SimpleConfirmDialog dialog = new SimpleConfirmDialog();
            FragmentManager manager = getSupportFragmentManager();
            UpgradeClickAction onAdd = new UpgradeClickAction(this, dialog);
            DismissDialogAction onClose = new DismissDialogAction(dialog);
            try {
                if (!dialog.isAdded()) {
                    dialog.setOnPositive(onAdd);
                    dialog.setOnNegative(onClose);
                    dialog.show(manager, dialog.getDialogTag());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        preferences = getSharedPreferences("file_pref", MODE_PRIVATE);
        // Counts main-screen starts up to 3: stored 0 becomes 1, stored 2 becomes 3, and from 3 on
        // the count stays unchanged.
        int time = preferences.getInt("IS_MAIN", DEFAULT_VALUE);
        if (time < 3) {
            Analytics.saveInt(this, "IS_MAIN", time + 1);
        }

        preferences = getSharedPreferences("file_pref", MODE_PRIVATE);
        int cleanTime = preferences.getInt("IS_CLEANED_TIMES", DEFAULT_VALUE);
        // Counted only when paused is set and the count is under 15; a stored 1 becomes 2, which
        // shows ConfirmDialog if notifications are disabled.
        if (SuApp.getInstance().paused && cleanTime < 15) {
            cleanTime += 1;

            Analytics.saveInt(this, "IS_CLEANED_TIMES", cleanTime);
            if (cleanTime == 2 && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                ConfirmDialog mConfirmDialog = new ConfirmDialog(this, new MainActivityHolder(this));
                mConfirmDialog.show();
            } else {
                // On counts 4, 8 and 10, when Analytics says the prompt is due, the live wallpaper
                // is offered; paused is cleared first because the early return skips the reset at
                // the end.
                if (Analytics.isWallpaperPromptDue(this)) {
                    boolean isWarlpaperPromptDay =
                            cleanTime == 4 || cleanTime == 8 || cleanTime == 10;

                    boolean showWallpaperAccess =
                            SuApp.getInstance().paused && isWarlpaperPromptDay && !DynamicWallpaperService.isLiveWallpaperActive();

                    if (showWallpaperAccess) {
                        DynamicWallpaperService.setAsLiveWallpaper(false);
                        SuApp.getInstance().paused = false;
                        return;
                    }
                }

                // Counts 3, 6 and 9 offer the widget unless WIDGET_SHOW is already true; a count
                // of 6 with the flag set offers nothing, since 6 is not a VIP count.
                boolean isWidgetPromptDay =
                        cleanTime == 3 || cleanTime == 6 || cleanTime == 9;

                boolean showWidgetAccess =
                        SuApp.getInstance().paused && isWidgetPromptDay && !getSharedPreferences("file_pref", MODE_PRIVATE).getBoolean("WIDGET_SHOW", false);

                if (showWidgetAccess) {
                    // The flag is set before registerReceiver so onDestroy will unregister it.
                    widgetReceiverRegistered = true;
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("antivirus.junkfile.ram.cleaner.home.widget.add");

                    registerReceiver(widgetAddReceiver, filter);
                    requestWidgetPin();
                } else {
                    // Counts 5, 7 and 11 open VipActivity for users who are not VIP.
                    boolean showVipPage =
                            SuApp.getInstance().paused &&
                            !BillingManager.getInstance().isVip() &&
                            (cleanTime == 5 || cleanTime == 7 || cleanTime == 11);

                    if (showVipPage) {
                        startActivityWithTracking(this, new Intent(this, VipActivity.class));
                    }
                }
            }
        }

        // Clearing paused means each pause bumps IS_CLEANED_TIMES at most once.
        SuApp.getInstance().paused = false;
    }

    /**
     * A null intent is ignored; otherwise the intent goes to BrandSafetyUtils.detectAdClick with
     * the fixed package string before the activity is started.
     */
    public static void startActivityWithTracking(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported to DetectTouchUtils before normal dispatch, and the normal
        // result is returned unchanged.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", event);
        return super.dispatchTouchEvent(event);
    }
}
