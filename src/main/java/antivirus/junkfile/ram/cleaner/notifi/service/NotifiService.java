package antivirus.junkfile.ram.cleaner.notifi.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import antivirus.cleaner.speedup.junk.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.home.MainActivity;

import app.loading.PendingIntents;

/**
 * The foreground service that keeps the app's status notification on channel "10002" (created in
 * SuApp). From Android 12 SuApp runs NotificationWork instead, and callers ask for a refresh with
 * an update broadcast.
 */
public class NotifiService extends Service {
    public static final String ACTION_UPDATE = "antivirus.cleaner.speedup.junk.NOTIFI_UPDATE";
    public static final int NOTIFICATION_ID = 10002;
    /** Set by MainActivity once its network callback is registered. */
    public static boolean isForeground;
    private static long lastPosted;

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getNotification();
        }
    };

    /** Builds the status notification and posts it when notifications are allowed. */
    public static Notification getNotification() {
        SuApp app = SuApp.getInstance();
        Notification notification = new NotificationCompat.Builder(app, "10002")
                .setSmallIcon(R.drawable.home_notification)
                .setContentTitle(app.getString(R.string.app_name))
                .setOngoing(true)
                // A tap opens the home screen through the loading screen, as every notice of the app does.
                .setContentIntent(PendingIntents.buildLoadingPendingIntent(app, NOTIFICATION_ID, new Intent(app, MainActivity.class)))
                .build();
        NotificationManagerCompat manager = NotificationManagerCompat.from(app);
        if (manager.areNotificationsEnabled()) {
            manager.notify(NOTIFICATION_ID, notification);
        }
        lastPosted = System.currentTimeMillis();
        return notification;
    }

    /** Posts the notification again when it was last posted over a minute ago. */
    public static void refreshIfStale() {
        if (System.currentTimeMillis() - lastPosted > 60_000L) {
            getNotification();
        }
    }

    public static void sendUpdateBroadcast(Context context) {
        context.sendBroadcast(new Intent(ACTION_UPDATE).setPackage(context.getPackageName()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(updateReceiver, new IntentFilter(ACTION_UPDATE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, getNotification());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
