package antivirus.junkfile.ram.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.work.WorkManager;

import antivirus.allatix.ram.cleaner.set.SettingsDlgActivity;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

import app.account.sync.Analytics;
import app.loading.PopNotifier;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application's start: channels, runtime receivers, shortcuts, workers and the new-user flag. */
@RunWith(RobolectricTestRunner.class)
public class SuAppStartTest {
    @Test
    public void startSetsUpChannelsReceiversShortcutsAndWork() throws Exception {
        SuApp app = (SuApp) RuntimeEnvironment.getApplication();
        assertSame(app, SuApp.getInstance());
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notices.getNotificationChannel("10001"));
        assertNotNull(notices.getNotificationChannel("10002"));

        PopNotifier pop = PopNotifier.getInstance();
        // PopNotifier keeps the receivers for the process: a later app in the same test JVM finds them set
        assertNotNull(pop.otherReceiver);
        assertNotNull(pop.batteryReceiver);
        assertNotNull(pop.pkgReceiver);

        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app);
        assertEquals(2, shortcuts.size());
        assertEquals(SettingsDlgActivity.class.getName(), shortcuts.get(0).getIntent().getComponent().getClassName());
        assertEquals(BoostActivity.class.getName(), shortcuts.get(1).getIntent().getComponent().getClassName());

        assertFalse(WorkManager.getInstance(app).getWorkInfosByTag("BoostNotificationWork").get().isEmpty());
        assertFalse(Analytics.getFileBoolean("FIRST_LIVE", "FIRST_LIVE", true));
        assertNotNull(app.getDatabase());
    }
}
