package antivirus.junkfile.ram.cleaner.permmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

import java.time.Duration;

import app.testing.PermissionWatches;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = SuApp.class)
public class PermManagerActivityTest {
    /** Ends the permission watch the test started, so that it opens no screen in a later test. */
    @After
    public void endPermissionWatch() throws Exception {
        PermissionWatches.end();
    }

    /** Six rows show their state; a missing one opens its system screen, then the guide and, back, the grant question. */
    @Test
    public void rowsShowStateAndOpenTheirSetting() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<PermManagerActivity> controller = Robolectric.buildActivity(PermManagerActivity.class).setup();
        PermManagerActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_perm);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        assertEquals(8, list.getAdapter().getItemCount());
        // Notifications are on by default: row 6 shows granted; overlay (row 1) is not.
        assertEquals(activity.getString(R.string.ok), ((TextView) list.getChildAt(7).findViewById(R.id.tv_go)).getText().toString());

        list.getChildAt(2).findViewById(R.id.tv_go).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals(1, activity.getPendingPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(GuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        controller.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        assertEquals(0, activity.getPendingPermission());
    }
}
