package antivirus.junkfile.ram.cleaner.notifi.service;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener behind the notification cleaner and the game speed-up notice.
 */
public class NotifiListenerService extends NotificationListenerService {
}
