package app.cleaner.main.core.tools;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;

/**
 * Shows the game speed-up and notification-center notifications, which the notification
 * listener service posts: each starts that service, as the game and notification screens do
 * when their switch is on.
 */
public final class NotificationController {
    private static final NotificationController instance = new NotificationController();

    public static NotificationController getInstance() {
        return instance;
    }

    public void showGameSpeedupNotification() {
        startListenerService();
    }

    public void showNotifiCenterNotification() {
        startListenerService();
    }

    private void startListenerService() {
        SuApp app = SuApp.getInstance();
        ContextCompat.startForegroundService(app, new Intent(app, NotifiListenerService.class));
    }
}
