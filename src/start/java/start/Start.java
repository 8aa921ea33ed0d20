package start;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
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
import org.robolectric.shadows.ShadowBatteryManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's host: Robolectric plays Android. It creates the Application the manifest names,
 * starts the MAIN/LAUNCHER activity (or -Dstart.activity=class with -Dstart.extras=k=v,k=v),
 * runs the main looper until the screen settles and follows each activity started in turn. For
 * each screen it prints the activity's class and the texts that show (a dialog's too), and writes
 * target/screens/N-Class.png. -Dstart.taps=a,b taps views by id name or shown text, in turn,
 * on the screen in front (a dialog over it first); -Dstart.grant=p,q grants runtime permissions (android.permission.X) and the special
 * accesses usage, listener, overlay and files. Before the app starts, it gets what every phone has (see phone()).
 * Real time passes with the looper's clock while the app works on other threads (see settle()). Not one of the tests CI runs.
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
     * What every phone has before the app starts, and Robolectric sets up only when asked: the
     * framework's clock at the real time (it starts in 1970), usage and all-files access not given
     * (they stay the app's question), external storage (mounted), a battery state (the sticky
     * ACTION_BATTERY_CHANGED and BatteryManager's capacity: 25%, on battery, and a current of
     * -450 mA), memory (this machine's /proc/meminfo total, 40% of it available), the data and
     * external storage (one 64 GB volume, 40% free) and an install time of the app an hour before
     * now.
     */
    private static void phone(Application app) throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Usage access and all-files access are not given, as on a phone (Robolectric allows every app op).
        ShadowAppOpsManager ops = shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class));
        for (String op : List.of(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)) {
            ops.setMode(op, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        }
        ShadowEnvironment.addExternalDir("emulated");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int level = 25;
        ShadowBatteryManager battery = shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE));
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -450_000);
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
        // MemTotal is the first line of /proc/meminfo, in kB.
        long total = Long.parseLong(Files.readAllLines(Paths.get("/proc/meminfo")).get(0).replaceAll("\\D", "")) * 1024;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = total;
        memory.availMem = total * 2 / 5;
        memory.threshold = total / 16;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        int blocks = (int) (64_000_000_000L / ShadowStatFs.BLOCK_SIZE), free = blocks * 2 / 5;
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, free, free);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, free, free);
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
                case "files":
                    shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class)).setMode(
                            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                    break;
                default:
                    shadowOf(app).grantPermissions(p);
            }
        }
    }

    /**
     * Runs the main looper as a phone's clock runs. While another thread is at work for the app,
     * real time passes with the looper's clock, 100 ms at a time, so that the work goes on as its
     * posts fall due; while none is, the clock moves a second at a time with no wait. It ends
     * when a minute passes with no work on other threads, or after 30 s of real time, so that a
     * screen that keeps animating still ends.
     */
    private static void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30_000;
        for (int quiet = 0; quiet < 60 && System.currentTimeMillis() < end; ) {
            main.idle();
            Thread.sleep(20); // lets work just handed to another thread begin
            if (othersAtWork(end - System.currentTimeMillis())) {
                quiet = 0;
                Thread.sleep(80);
                main.idleFor(Duration.ofMillis(100));
            } else {
                quiet++;
                main.idleFor(Duration.ofSeconds(1));
            }
        }
    }

    /** Frames where a pool or looper thread waits for its next task. */
    private static final List<String> IDLE = List.of("java.util.concurrent.ThreadPoolExecutor.getTask", "android.os.MessageQueue.next");
    private static final Map<String, Boolean> APP_CLASSES = new HashMap<>();

    /**
     * Whether another thread is at work for the app: it runs the app's own code (target/classes)
     * before any frame where it waits for its next task, or a coroutine's delay (kept by kotlinx's
     * DefaultExecutor, in real time: launchWhenCreated, Dispatchers.Default and IO) ends within
     * the given milliseconds.
     */
    private static boolean othersAtWork(long withinMs) throws Exception {
        Object delays = Class.forName("kotlinx.coroutines.DefaultExecutor").getField("INSTANCE").get(null);
        Method nextTime = Class.forName("kotlinx.coroutines.EventLoopImplBase").getDeclaredMethod("getNextTime");
        nextTime.setAccessible(true);
        if ((long) nextTime.invoke(delays) < withinMs * 1_000_000) return true;
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (IDLE.contains(frame.getClassName() + "." + frame.getMethodName())) break;
                boolean app = APP_CLASSES.computeIfAbsent(frame.getClassName(), name -> {
                    URL url = Start.class.getClassLoader().getResource(name.replace('.', '/') + ".class");
                    return url != null && url.getPath().contains("/target/classes/");
                });
                if (app) return true;
            }
        }
        return false;
    }

    private static void show(int n, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + n + ": " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String t : texts) System.out.println("  " + t);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog(activity);
        if (dialog != null) {
            // A phone dims the screen and draws the dialog's window over it, in the middle.
            View window = dialog.getWindow().getDecorView();
            texts.clear();
            collectTexts(window, texts);
            System.out.println("  dialog: " + dialog.getClass().getName());
            for (String t : texts) System.out.println("    " + t);
            canvas.drawColor(0x99000000);
            canvas.translate((w - window.getWidth()) / 2f, (h - window.getHeight()) / 2f);
            window.draw(canvas);
        }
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

    /** The dialog that shows over the activity, if any. */
    private static Dialog dialog(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && owner != activity) owner = ((ContextWrapper) owner).getBaseContext();
        return owner == activity ? dialog : null;
    }

    /** Taps a view of the dialog that shows, if one does (it takes the touches), else of the activity. */
    private static void tap(Activity activity, String what) {
        Dialog dialog = dialog(activity);
        View root = (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
        int id = activity.getResources().getIdentifier(what, "id", activity.getPackageName());
        View v = id != 0 ? root.findViewById(id) : null;
        if (v == null) v = findText(root, what);
        if (v == null) {
            System.out.println("  no view to tap: " + what);
            return;
        }
        // A touch goes to the clickable view under the finger: the text's own, or its row's.
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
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
