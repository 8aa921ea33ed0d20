package antivirus.junkfile.ram.cleaner.permmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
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

    /** Notifications turned off while away: back on the screen, the rows' recycled holders that showed OK offer the grant again. */
    @Test
    public void aRowNoLongerGrantedShowsTheGrantLabelAgain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ActivityController<PermManagerActivity> controller = Robolectric.buildActivity(PermManagerActivity.class).setup();
        PermManagerActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_perm);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Usage access (row 5) and notifications (row 7) show OK.
        assertEquals(activity.getString(R.string.ok), ((TextView) list.getChildAt(5).findViewById(R.id.tv_go)).getText().toString());
        assertEquals(activity.getString(R.string.ok), ((TextView) list.getChildAt(7).findViewById(R.id.tv_go)).getText().toString());

        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        controller.pause().resume();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Usage access is still allowed; every other row, on whichever recycled holder, offers the grant.
        for (int i = 2; i < 8; i++) {
            assertEquals(activity.getString(i == 5 ? R.string.ok : R.string.perm_grant),
                    ((TextView) list.getChildAt(i).findViewById(R.id.tv_go)).getText().toString());
        }
    }
}
