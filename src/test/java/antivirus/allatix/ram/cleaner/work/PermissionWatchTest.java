package antivirus.allatix.ram.cleaner.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiActivity;

import app.account.sync.Analytics;
import app.testing.PermissionWatches;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The permission watch brings the user back to the asking screen once the access is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionWatchTest {
    private final SuApp app = (SuApp) RuntimeEnvironment.getApplication();

    private Intent waitForStart() throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return started;
    }

    /** Ends the permission watch the test started, so that it opens no screen in a later test. */
    @After
    public void endPermissionWatch() throws Exception {
        PermissionWatches.end();
    }

    @Test
    public void returnsToTheAskingScreenOnceGrantedAndStopsItsTimeout() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        Analytics.startPermissionWatch(NotifiActivity.class, 1);
        Thread.sleep(1500);
        assertNull("nothing opens while the overlay access is missing", shadowOf(app).getNextStartedActivity());

        ShadowSettings.setCanDrawOverlays(true);
        Intent back = waitForStart();
        assertEquals(NotifiActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        WorkInfo.State timeout = null;
        for (int i = 0; i < 100 && timeout != WorkInfo.State.CANCELLED; i++) {
            Thread.sleep(100);
            timeout = WorkManager.getInstance(app).getWorkInfosByTag("CancelWork").get().get(0).getState();
        }
        assertEquals(WorkInfo.State.CANCELLED, timeout);
    }
}
