package antivirus.junkfile.ram.cleaner.fulldlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.protect.ProtectActivity;
import antivirus.allatix.ram.cleaner.protect.VirusFragment;
import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.core.main.feature.task.support.TimeHelper;
import app.loading.PopNotifier;
import app.testing.FileJobs;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowStatFs;

/** The daily auto virus scan on the clock tick after 18:00, and the scan after an app is installed. */
@RunWith(RobolectricTestRunner.class)
public class ScanNoticesTest {
    private static final String RISKY = "com.example.fakecleaner";
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private ShadowNotificationManager notices;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SuApp.getInstance().started = false;
        notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        PackageInfo info = new PackageInfo();
        info.packageName = RISKY;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = RISKY;
        shadowOf(app.getPackageManager()).installPackage(info);
        ShadowEnvironment.addExternalDir("emulated");
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void dailyScanAfterSixSavesTheRiskAndItsNoticeOpensTheList() {
        app.getSharedPreferences("file_pref", 0).edit().putBoolean("start_auto_virus_scan", true)
                .putBoolean("start_auto_virus_scan_notification", true).commit();
        // The phone's clock reads 19:xx.
        long now = System.currentTimeMillis();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = (19 - utcHour + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset > 12 ? "-" + (24 - offset) : "+" + offset)));
        SystemClock.setCurrentTimeMillis(now);

        PopNotifier.getInstance().otherReceiver.onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        FileJobs.await(() -> notices.getNotification(12380) != null);
        SharedPreferences saved = app.getSharedPreferences("VIRUS_FILE", 0);
        assertTrue(saved.getString("VIRUS_LIST", "").contains(RISKY));
        // Done for today.
        assertTrue(app.getSharedPreferences("file_pref", 0).getBoolean(TimeHelper.getTodayDate(), false));

        Intent open = shadowOf(notices.getNotification(12380).contentIntent).getSavedIntent();
        // The tap goes through LoadingActivity, which opens the screen it names with the same extras.
        assertEquals(ProtectActivity.class.getName(), open.getStringExtra("notification_class_name"));
        ProtectActivity protect = Robolectric.buildActivity(ProtectActivity.class,
                new Intent(app, ProtectActivity.class).putExtras(open)).setup().get();
        FileJobs.await(() -> current(protect) instanceof VirusFragment);
        assertEquals(RISKY, ((VirusFragment) current(protect)).items.get(0).info.packageName);
    }

    @Test
    public void installNoticeOpensTheScannerCards() throws Exception {
        int uid = Binder.getCallingUid();
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File left = FileJobs.extFile("Android/data/" + RISKY + "/cache.bin", 4096);

        PopNotifier.getInstance().pkgReceiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + RISKY)));
        FileJobs.await(() -> notices.getNotification("10003", 12356) != null);
        Notification notice = notices.getNotification("10003", 12356);
        Intent open = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(InstallCleanActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(RISKY, open.getStringExtra("pkg_tag"));

        InstallCleanActivity activity = Robolectric.buildActivity(InstallCleanActivity.class, open).setup().get();
        FileJobs.await(() -> activity.detailText.getVisibility() == View.INVISIBLE);
        // Cards: residual files, permissions, app lock and size.
        assertEquals(4, activity.pendingItems.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_4).getVisibility());
        // The permissions card's action opens the virus scan for this install.
        ((TextView) activity.findViewById(R.id.action_view_3)).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProtectActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("from_install_tag", false));
        assertTrue(left.exists());
    }

    private static Fragment current(ProtectActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
