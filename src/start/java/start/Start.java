package start;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's host: Robolectric plays Android. It creates the Application the manifest names,
 * starts the MAIN/LAUNCHER activity (or -Dstart.activity=class with -Dstart.extras=k=v,k=v),
 * runs the main looper until the screen settles and follows each activity started in turn. For
 * each screen it prints the activity's class and the texts that show, and writes
 * target/screens/N-Class.png. -Dstart.taps=a,b taps views by id name or shown text, in turn,
 * on the screen in front; -Dstart.grant=p,q grants runtime permissions (android.permission.X) and the special
 * accesses usage, listener and overlay. Before the app starts, it gets what every phone has (see phone()). Not one of the tests CI runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final int MAX_SCREENS = 12;

    @Test
    public void start() throws Exception {
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        phone(app);
        grant(app, System.getProperty("start.grant", ""));
        Intent intent = firstIntent(app);
        if (intent == null) return;
        List<String> taps = split(System.getProperty("start.taps", ""));
        int screen = 0, tapped = 0;
        // -Dstart.runs=2 starts the app again in the same process, as a later run (stored data kept).
        for (int run = 1; run <= Integer.getInteger("start.runs", 1); run++) {
        if (run > 1) System.out.println("Run " + run);
        Activity current = launch(intent, ++screen);
        while (current != null && screen < MAX_SCREENS * run) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("Started outside the app: " + next);
            } else if (next != null) {
                current = launch(next, ++screen);
            } else if (tapped < taps.size()) {
                tap(current, taps.get(tapped++));
                settle();
                if (shadowOf(app).peekNextStartedActivity() == null) show(++screen, current);
            } else {
                break;
            }
        }
        }
    }

    /** Creates, starts and resumes the activity as Android would, then shows it. */
    private static Activity launch(Intent intent, int screen) throws Exception {
        Class<? extends Activity> cls = activityClass(intent.getComponent().getClassName());
        if (cls == null) return null;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        show(screen, controller.get());
        return controller.get();
    }

    /**
     * What every phone has before the app starts, and Robolectric sets up only when asked: external
     * storage (mounted, not files access: that stays the app's question), a battery state (the sticky
     * ACTION_BATTERY_CHANGED and BatteryManager's capacity: 25%, on battery)
     * and an install time of the app an hour before now.
     */
    private static void phone(Application app) throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int level = 25;
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = info.lastUpdateTime = System.currentTimeMillis() - 3_600_000L;
        settle();
    }

    private static Intent firstIntent(Application app) {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (!name.isEmpty()) {
            intent = new Intent().setComponent(new ComponentName(app, name));
        } else {
            Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(query, 0);
            if (found.isEmpty()) {
                System.out.println("The manifest names no MAIN/LAUNCHER activity.");
                return null;
            }
            intent = query.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        }
        for (String kv : split(System.getProperty("start.extras", ""))) {
            int eq = kv.indexOf('=');
            intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("Not in the build: " + name + " (see build-excludes.txt)");
            return null;
        }
    }

    private static void grant(Application app, String list) {
        for (String p : split(list)) {
            switch (p) {
                case "usage":
                    ShadowAppOpsManager ops = shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class));
                    ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                    break;
                case "listener":
                    Intent bind = new Intent("android.service.notification.NotificationListenerService").setPackage(app.getPackageName());
                    for (ResolveInfo r : app.getPackageManager().queryIntentServices(bind, 0)) {
                        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                                new ComponentName(app, r.serviceInfo.name).flattenToString());
                    }
                    break;
                case "overlay":
                    ShadowSettings.setCanDrawOverlays(true);
                    break;
                default:
                    shadowOf(app).grantPermissions(p);
            }
        }
    }

    /** Runs the main looper, delayed posts included, until nothing is left for a minute ahead. */
    private static void settle() {
        for (int i = 0; i < 60 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static void show(int n, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + n + ": " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String t : texts) System.out.println("  " + t);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }

    private static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    private static void tap(Activity activity, String what) {
        View root = activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(what, "id", activity.getPackageName());
        View v = id != 0 ? root.findViewById(id) : null;
        if (v == null) v = findText(root, what);
        if (v == null) {
            System.out.println("  no view to tap: " + what);
            return;
        }
        System.out.println("  tap: " + what);
        v.performClick();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String s : list.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }
}
