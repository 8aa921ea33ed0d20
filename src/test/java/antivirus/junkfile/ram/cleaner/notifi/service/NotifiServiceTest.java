package antivirus.junkfile.ram.cleaner.notifi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import antivirus.allatix.ram.cleaner.fulldlg.LoadingActivity;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** The app's ongoing notification: the service holds it in the foreground and posts it again on an update. */
@RunWith(RobolectricTestRunner.class)
public class NotifiServiceTest {

    @Test
    public void serviceKeepsTheOngoingNoticeAndRepostsItOnUpdate() {
        SuApp app = SuApp.getInstance();
        NotifiService service = Robolectric.buildService(NotifiService.class).create().startCommand(0, 1).get();
        Notification held = shadowOf(service).getLastForegroundNotification();
        assertNotNull(held);
        assertTrue((held.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // A tap goes through the loading screen to the home screen.
        Intent tap = shadowOf(held.contentIntent).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tap.getStringExtra("notification_class_name"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notices = shadowOf(manager);
        manager.cancelAll();
        assertNull(notices.getNotification(NotifiService.NOTIFICATION_ID));
        // A clean that changed the figures asks for a fresh notice.
        NotifiService.sendUpdateBroadcast(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(notices.getNotification(NotifiService.NOTIFICATION_ID));
    }
}
