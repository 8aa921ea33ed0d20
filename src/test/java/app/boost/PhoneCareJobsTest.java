package app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem1;
import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem2;
import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.battery.BatteryActivity;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;
import antivirus.junkfile.ram.cleaner.fulldlg.BatteryBroadReceiver;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.boost.ui2.BoostListFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Phone boost, battery and CPU cooler, each from its start to the result page; charging notices. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCareJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SuApp.getInstance().started = true;
        install("com.example.alpha", "Alpha");
        // Beta's label is styled text: loadLabel gives a Spanned, not a String. Boost and the CPU cooler list it all the same.
        install("com.example.beta", new SpannableString("Beta"));
        // The battery: 76 %, 31.2 °C, 4199 mV, good health, Li-ion.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4199).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
    }

    @Test
    public void boostListsRunningAppsDropsTheStoppedOneAndReportsIt() {
        BoostActivity activity = Robolectric.buildActivity(BoostActivity.class).setup().get();
        waitFor(() -> current(activity) instanceof BoostListFragment);
        BoostListFragment list = (BoostListFragment) current(activity);
        assertEquals(app.getString(R.string.apps_detected, 2), list.countText.getText().toString());
        RecyclerView rows = list.requireView().findViewById(R.id.modal_apps);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        // The system reports the app force-stopped: it leaves the list.
        app.sendBroadcast(new Intent("android.intent.action.PACKAGE_RESTARTED", details.getData()));
        idle();
        assertEquals(1, list.items.size());
        list.requireView().findViewById(R.id.previous_btn).performClick();
        Intent result = waitForStart(activity);
        assertEquals(3, result.getIntExtra("rst_tag", 0));
        assertEquals(1L, result.getLongExtra("rst_size_tag", 0));
    }

    @Test
    public void batteryShowsTheDeviceFiguresThenTheResult() {
        BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("76", text(activity, R.id.battery_scanned_buffer));
        DeviceInfoItem1 temperature = activity.findViewById(R.id.battery_scanned_screen);
        DeviceInfoItem1 voltage = activity.findViewById(R.id.battery_scanned_camera);
        DeviceInfoItem2 health = activity.findViewById(R.id.battery_scanned_battery);
        DeviceInfoItem2 technology = activity.findViewById(R.id.battery_scanned_memory);
        assertEquals("31", temperature.getValueText().getText().toString());
        assertEquals("31", ((TextView) temperature.findViewById(R.id.info_value)).getText().toString());
        assertEquals("4.1", voltage.getValueText().getText().toString());
        assertEquals(app.getString(R.string.battery_health_good), health.getContentTv().getText().toString());
        assertEquals("Li-ion", technology.getContentTv().getText().toString());
        activity.findViewById(R.id.scanned_ok).performClick();
        idle();
        activity.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("rst_tag", 0));
    }

    @Test
    public void cpuCoolerShowsTemperatureAndStopsTheChosenApps() {
        CpuActivity activity = Robolectric.buildActivity(CpuActivity.class).setup().get();
        waitFor(() -> activity.binding.recyclerView.getAdapter() != null);
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("31", activity.binding.temperatureText.getText().toString());
        activity.binding.cleanButton.performClick();
        Intent result = waitForStart(activity);
        assertEquals(5, result.getIntExtra("rst_tag", 0));
        String killed = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage();
        assertTrue(killed, Arrays.asList("com.example.alpha", "com.example.beta").contains(killed));
    }

    @Test
    public void chargingPostsTheChargingNoticeThenTheChargeSummary() {
        BatteryBroadReceiver receiver = new BatteryBroadReceiver();
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 40);
        receiver.onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowNotificationManager notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertNotNull(notices.getNotification("10002", 13304));
        // 20 minutes later the battery reads 55 % and the charger is pulled: 15 % in 0h 20m.
        receiver.connectTime -= 20 * 60_000;
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 55);
        receiver.onReceive(app, new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(null, notices.getNotification("10002", 13304));
        assertNotNull(notices.getNotification("10005", 13305));
    }

    private void install(String pkg, CharSequence label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }

    private static Fragment current(BoostActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_boost);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scans run on the application's executor: the main looper runs what they post. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Intent waitForStart(android.app.Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && ResultActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertNotNull(started[0]);
        return started[0];
    }
}
