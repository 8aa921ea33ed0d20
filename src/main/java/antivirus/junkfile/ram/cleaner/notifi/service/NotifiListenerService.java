package antivirus.junkfile.ram.cleaner.notifi.service;

import android.service.notification.NotificationListenerService;

import app.notifi.db.NotifiRecord;

import java.util.List;

/**
 * The notification listener behind the notification cleaner and the game speed-up notice.
 */
public class NotifiListenerService extends NotificationListenerService {
    /** Receives the stored notification records, as AppCleanManager.loadNotifiApps loads them. */
    public interface NotificationsCallback {
        void onNotificationsChanged(List<NotifiRecord> list);
    }
}
