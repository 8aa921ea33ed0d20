package antivirus.junkfile.ram.cleaner.notifi;

import static app.testing.Apps.onWorker;
import static app.testing.FileJobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;

import app.account.sync.Analytics;
import app.cleaner.task.AppCleanManager;
import app.notifi.clean.HistoryAdapter;
import app.testing.Apps;
import app.testing.PermissionWatches;
import g.b.a.a.history.model.DetailedItem;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The notification cleaner: pick an app to block, its notification is taken in and listed, clean empties the list. */
@RunWith(RobolectricTestRunner.class)
public class NotifiCleanerTest {
    private static final String CHAT = "com.example.chat";

    /** Ends the permission watch the test started, so that it opens no screen in a later test. */
    @After
    public void endPermissionWatch() throws Exception {
        PermissionWatches.end();
    }

    @Before
    public void setUp() {
        SuApp.getInstance().started = true;
        AppCleanManager.instance = null;
        Apps.install(CHAT, "Chat", 0);
    }

    @Test
    public void withoutAccessTheGuideAsksForItThenTurnsTheCleanerOn() {
        ActivityController<NotifiActivity> controller = Robolectric.buildActivity(NotifiActivity.class).setup();
        NotifiGuideFragment guide = (NotifiGuideFragment) current(controller.get());
        guide.binding.actionButton.performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(controller.get()).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(GuideActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // Access granted in the settings, the user comes back.
        controller.pause();
        Apps.grantListenerAccess();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Analytics.getBoolean(controller.get(), "notifi_center_enable"));
        assertTrue(current(controller.get()) instanceof NotifiCleanFragment);
    }

    @Test
    public void blockedAppsNotificationIsRemovedListedThenCleaned() {
        Apps.grantListenerAccess();
        ActivityController<NotifiActivity> controller = Robolectric.buildActivity(NotifiActivity.class).setup();
        // With listener access the guide goes on to the per-app switches.
        await(() -> current(controller.get()) instanceof NotifiAppFragment
                && ((NotifiAppFragment) current(controller.get())).binding.recyclerView.getAdapter().getItemCount() > 0);
        NotifiAppFragment apps = (NotifiAppFragment) current(controller.get());
        apps.binding.recyclerView.measure(0, 0);
        apps.binding.recyclerView.layout(0, 0, 1000, 2000);
        HistoryAdapter rows = (HistoryAdapter) apps.binding.recyclerView.getAdapter();
        rows.holders.get(0).binding.switchToggle.performClick();
        assertTrue(apps.binding.switchToggle.isChecked());
        // Leaving the screen stores the choice and the listener's list follows it.
        controller.pause().stop();
        await(() -> AppCleanManager.getInstance().notifiNames != null && AppCleanManager.getInstance().notifiNames.contains(CHAT));

        NotifiListenerService listener = Robolectric.setupService(NotifiListenerService.class);
        Notification notice = new Notification.Builder(SuApp.getInstance(), "c")
                .setContentTitle("Anna").setContentText("Lunch at one?").build();
        shadowOf(listener).addActiveNotification(CHAT, 7, notice);
        listener.onNotificationPosted(listener.getActiveNotifications()[0]);
        assertEquals(0, listener.getActiveNotifications().length);
        await(() -> onWorker(() -> SuApp.getInstance().getDatabase().notifiRecordDao().getAll()).size() == 1);

        // Back on the screen, its top icon opens the cleaned list.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        apps = (NotifiAppFragment) current(controller.get());
        apps.binding.icon.performClick();
        // the header and the kept notification, once the list has loaded and reached the adapter
        await(() -> current(controller.get()) instanceof NotifiCleanFragment
                && ((NotifiCleanFragment) current(controller.get())).adapter != null
                && ((NotifiCleanFragment) current(controller.get())).adapter.items.size() == 2);
        NotifiCleanFragment clean = (NotifiCleanFragment) current(controller.get());
        DetailedItem row = (DetailedItem) clean.adapter.items.get(1);
        assertEquals("Chat", row.details);
        assertEquals("Anna", row.title);
        assertEquals("Lunch at one?", row.subtitle);

        clean.binding.button.performClick();
        // the emptied list is set on a worker, which then posts the panel's update to the main thread
        await(() -> clean.items.isEmpty() && clean.binding.panel2.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, clean.binding.panel2.getVisibility());
        assertEquals(0, onWorker(() -> SuApp.getInstance().getDatabase().notifiRecordDao().getAll()).size());
    }

    private static Fragment current(NotifiActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
