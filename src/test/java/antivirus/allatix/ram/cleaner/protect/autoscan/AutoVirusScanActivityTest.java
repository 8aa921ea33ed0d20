package antivirus.allatix.ram.cleaner.protect.autoscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import antivirus.allatix.ram.cleaner.R;

import app.testing.PermissionWatches;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The auto virus scan settings: the main switch, then the notification switch through the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class AutoVirusScanActivityTest {
    /** Ends the permission watch the test started, so that it opens no screen in a later test. */
    @After
    public void endPermissionWatch() throws Exception {
        PermissionWatches.end();
    }

    @Test
    public void switchesOnAndTurnsNotificationsOnAfterTheSettingsAllowThem() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<AutoVirusScanActivity> controller = Robolectric.buildActivity(AutoVirusScanActivity.class).setup();
        AutoVirusScanActivity activity = controller.get();
        AutoVirusItemView scan = activity.findViewById(R.id.second_item);
        AutoVirusItemView notify = activity.findViewById(R.id.first_item);
        SharedPreferences prefs = app.getSharedPreferences("file_pref", 0);

        scan.getBinding().getRoot().performClick();
        assertTrue(scan.getSwitch().isChecked());
        assertTrue(prefs.getBoolean("start_auto_virus_scan", false));
        assertFalse(notify.getSwitch().isChecked());

        // Notifications are blocked: the tap opens the app's settings.
        notify.getBinding().getRoot().performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(notifications).setNotificationsEnabled(true);
        controller.pause().resume();
        assertTrue(notify.getSwitch().isChecked());
        assertTrue(prefs.getBoolean("start_auto_virus_scan_notification", false));

        // With the scan on, the notification switch turns off and on again, stored each time.
        notify.getBinding().getRoot().performClick();
        assertFalse(notify.getSwitch().isChecked());
        assertFalse(prefs.getBoolean("start_auto_virus_scan_notification", true));
        notify.getBinding().getRoot().performClick();
        assertTrue(prefs.getBoolean("start_auto_virus_scan_notification", false));

        // Switching the scan off turns its notifications off too.
        scan.getBinding().getRoot().performClick();
        assertFalse(notify.getSwitch().isChecked());
        assertFalse(prefs.getBoolean("start_auto_virus_scan_notification", true));
    }
}
