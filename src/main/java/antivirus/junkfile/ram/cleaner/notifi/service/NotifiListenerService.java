package antivirus.junkfile.ram.cleaner.notifi.service;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.billing.AppUtils;
import app.cleaner.task.AppCleanManager;
import app.guide.db.NotificationEntity;
import app.notifi.db.NotifiRecord;

import java.util.List;

/**
 * The notification listener behind the notification cleaner and the game speed-up notice. With
 * the cleaner on, a notification of a blocked app is removed and kept in the cleaner's table; with
 * game speed-up notices on, a notification posted while a picked game is in front is removed and
 * kept in the game table.
 */
public class NotifiListenerService extends NotificationListenerService {
    /** Receives the stored notification records, as AppCleanManager.loadNotifiApps loads them. */
    public interface NotificationsCallback {
        void onNotificationsChanged(List<NotifiRecord> list);
    }

    /** What NotifiAppsTask carries back to the manager once the blocked list is reloaded. */
    public interface Tag {
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        AppCleanManager.getInstance().refreshNotifiList();
        AppCleanManager.getInstance().refreshGames();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String pkg = sbn.getPackageName();
        if (!sbn.isClearable() || getPackageName().equals(pkg)) {
            return;
        }
        AppCleanManager manager = AppCleanManager.getInstance();
        Bundle extras = sbn.getNotification().extras;
        CharSequence titleText = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence contentText = extras.getCharSequence(Notification.EXTRA_TEXT);
        String title = titleText == null ? "" : titleText.toString();
        String content = contentText == null ? "" : contentText.toString();
        if (Analytics.getBoolean(this, "notifi_center_enable")
                && manager.notifiNames != null && manager.notifiNames.contains(pkg)) {
            cancelNotification(sbn.getKey());
            NotifiRecord record = new NotifiRecord();
            record.packageName = pkg;
            record.title = title;
            record.content = content;
            record.timestamp = sbn.getPostTime();
            SuApp.getInstance().executor.execute(() -> SuApp.getInstance().getDatabase().notifiRecordDao().insert(record));
        } else if (Analytics.getBoolean(this, "game_sppedup_notifi_enable") && manager.gameNames != null
                && manager.gameNames.contains(AppUtils.getRecentForegroundApp(this))) {
            cancelNotification(sbn.getKey());
            NotificationEntity entity = new NotificationEntity();
            entity.packageName = pkg;
            entity.title = title;
            entity.content = content;
            entity.timestamp = sbn.getPostTime();
            SuApp.getInstance().executor.execute(() -> SuApp.getInstance().getDatabase().notificationDao().insert(entity));
        }
    }
}
