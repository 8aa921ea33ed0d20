package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import antivirus.allatix.ram.cleaner.fulldlg.LoadingActivity;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

import app.account.sync.Analytics;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Pop-up notices: the time tick posts the boost notice, whose tap goes through LoadingActivity. */
@RunWith(RobolectricTestRunner.class)
public class PopNoticesTest {
    private final SuApp app = (SuApp) RuntimeEnvironment.getApplication();

    @Before
    public void deviceHasStorage() {
        ShadowEnvironment.addExternalDir("emulated");
        // Robolectric's framework clock (DateUtils.isToday's "now") starts in 1970; the app stores real times.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    private Notification tickAndGetBoostNotice() {
        long now = System.currentTimeMillis();
        Analytics.putLong(app, "AD_FIRST_RUN", now - 2 * 60 * 60 * 1000L);
        // the daily ad calculation already ran, so the tick shows the boost notice
        Analytics.putLong(app, "LAST_CALCULATE_BOOST_TIME", now);
        // the receiver SuApp registered (PopNotifier keeps it for the process, beyond this test's app)
        PopNotifier.getInstance().otherReceiver.onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification("10004", 12359);
    }

    @Test
    public void timeTickPostsBoostNoticeThatOpensBoost() throws Exception {
        Notification notice = tickAndGetBoostNotice();
        assertNotNull(notice);
        assertEquals(1, Analytics.getInt(app, "show_times_boost"));

        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), tap.getComponent().getClassName());
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, tap).setup().get();
        loading.launchNotificationAndFinish();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BoostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("noti_tag", 0));
    }

    @Test
    public void boostNoticeHonoursItsSettingAndDailyCap() {
        app.getSharedPreferences("DLG_SETTINGS_FILE", Context.MODE_PRIVATE).edit()
                .putBoolean("DLG_SETTINGS_PREF_6", false).commit();
        assertNull(tickAndGetBoostNotice());

        app.getSharedPreferences("DLG_SETTINGS_FILE", Context.MODE_PRIVATE).edit()
                .putBoolean("DLG_SETTINGS_PREF_6", true).commit();
        Analytics.putLong(app, "last_show_time_boost", System.currentTimeMillis() - 5 * 60 * 60 * 1000L);
        Analytics.putInt(app, "show_times_boost", 2);
        // The count starts again at local midnight: in a zone where it is now midday, 5 hours ago is today.
        TimeZone zone = TimeZone.getDefault();
        int hour = Instant.now().atZone(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - hour)));
        try {
            assertNull(tickAndGetBoostNotice());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
