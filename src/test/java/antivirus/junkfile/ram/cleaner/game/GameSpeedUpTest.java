package antivirus.junkfile.ram.cleaner.game;

import static app.testing.Apps.onWorker;
import static app.testing.FileJobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;

import app.account.sync.Analytics;
import app.cleaner.task.AppCleanManager;
import app.game.AppItem;
import app.game.permission.GamePermissionDialog;
import app.guide.db.NotificationEntity;
import app.testing.Apps;
import app.testing.PermissionWatches;
import g.b.a.a.history.model.DetailedItem;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** Game speed-up: pick a game, launch it from the grid, and the notices that come while it plays are caught. */
@RunWith(RobolectricTestRunner.class)
public class GameSpeedUpTest {
    private static final String GAME = "com.supercell.clashofclans";

    /** Ends the permission watch the test started, so that it opens no screen in a later test. */
    @After
    public void endPermissionWatch() throws Exception {
        PermissionWatches.end();
    }

    @Before
    public void setUp() {
        SuApp.getInstance().started = true;
        AppCleanManager.instance = null;
        Apps.install(GAME, "Clash", 0);
        Apps.install("com.example.mail", "Mail", 0);
        Apps.grantUsageAccess();
        Apps.grantListenerAccess();
    }

    @Test
    public void pickedGameLaunchesFromTheGridAndItsNoticesAreCaught() {
        ActivityController<GSActivity> controller = Robolectric.buildActivity(GSActivity.class).setup();
        GSActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        GSHomeFragment home = (GSHomeFragment) current(activity);
        home.binding.speedup.binding.title.performClick();
        await(() -> current(activity) instanceof GSAppListFragment && ((GSAppListFragment) current(activity)).adapter.getItemCount() == 2);
        GSAppListFragment picker = (GSAppListFragment) current(activity);
        // The game of game_apps.json comes first, marked as a game.
        AppItem first = picker.adapter.items.get(0);
        assertEquals(GAME, first.info.getPackageName());
        assertTrue(first.enabled);
        layout(picker.binding.list).getChildAt(0).performClick();
        picker.binding.action.performClick();
        await(() -> current(activity) instanceof GSHomeFragment && home.apps != null && home.apps.size() == 1);
        assertEquals(View.VISIBLE, home.binding.speedup.getVisibility());

        layout(home.binding.speedup.binding.list).getChildAt(0).performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(GAME, launch.getPackage() != null ? launch.getPackage() : launch.getComponent().getPackageName());

        // Speed-up notices on; the game is in front when a mail comes.
        home.speedupSwitch.performClick();
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf(SuApp.getInstance().getSystemService(UsageStatsManager.class));
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(GAME)
                        .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).setLastTimeUsed(now - 1000).build());
        usage.addEvent(GAME, now - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        NotifiListenerService listener = Robolectric.setupService(NotifiListenerService.class);
        listener.onListenerConnected();
        await(() -> AppCleanManager.getInstance().gameNames != null && AppCleanManager.getInstance().gameNames.contains(GAME));
        Notification mail = new Notification.Builder(SuApp.getInstance(), "c").setContentTitle("Invoice").setContentText("Due today").build();
        shadowOf(listener).addActiveNotification("com.example.mail", 3, mail);
        listener.onNotificationPosted(listener.getActiveNotifications()[0]);
        assertEquals(0, listener.getActiveNotifications().length);
        // The first tap on the grid left the app's own hint among the caught notices.
        await(() -> onWorker(() -> SuApp.getInstance().getDatabase().notificationDao().getAll()).size() == 2);
        List<NotificationEntity> caught = onWorker(() -> SuApp.getInstance().getDatabase().notificationDao().getAll());
        assertEquals("com.example.mail", caught.get(1).packageName);
        assertEquals("Invoice", caught.get(1).title);

        // Back on the screen the caught notices count, and the guide opens their list.
        controller.pause().stop().start().resume();
        // the button is still enabled from the first start's count; the new count arrives later
        String twoCaught = activity.getString(R.string.guide_status_app_count, "2");
        await(() -> home.actionButton.isEnabled() && twoCaught.equals(home.statusText.getText().toString()));
        assertEquals(twoCaught, home.statusText.getText().toString());
        home.actionButton.performClick();
        await(() -> current(activity) instanceof GSNotifiGuideFragment && ((GSNotifiGuideFragment) current(activity)).adapter.getItemCount() == 2);
        GSNotifiGuideFragment guide = (GSNotifiGuideFragment) current(activity);
        layout(guide.binding.recycler).getChildAt(0).performClick();
        assertTrue(guide.binding.title.isEnabled());
        guide.binding.title.performClick();
        await(() -> current(activity) instanceof GSNotifiListFragment && ((GSNotifiListFragment) current(activity)).adapter.items.size() == 4);
        List<?> rows = ((GSNotifiListFragment) current(activity)).adapter.items;
        DetailedItem mailRow = (DetailedItem) rows.stream()
                .filter(r -> r instanceof DetailedItem && "Invoice".equals(((DetailedItem) r).title)).findFirst().get();
        assertEquals("Mail", mailRow.details);
        assertEquals("Due today", mailRow.subtitle);
    }

    @Test
    public void permissionDialogOpensBothSettingsAndStoresTheFlagsOnceGranted() {
        shadowOf(SuApp.getInstance().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), SuApp.getInstance().getPackageName(), AppOpsManager.MODE_DEFAULT);
        Settings.Secure.putString(SuApp.getInstance().getContentResolver(), "enabled_notification_listeners", "");
        ActivityController<GSActivity> controller = Robolectric.buildActivity(GSActivity.class).setup();
        GSActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        GSHomeFragment home = (GSHomeFragment) current(activity);
        GamePermissionDialog dialog = (GamePermissionDialog) home.getChildFragmentManager().getFragments().get(0);
        dialog.getBinding().rightPane.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        dialog.getBinding().leftPane.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back from settings with both accesses granted: the dialog closes, stores both flags and turns the switch on.
        Apps.grantUsageAccess();
        Apps.grantListenerAccess();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(Analytics.getBoolean(activity, "game_sppedup_enable"));
        assertTrue(Analytics.getBoolean(activity, "game_sppedup_notifi_enable"));
        assertTrue(home.speedupSwitch.isChecked());
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static Fragment current(GSActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
