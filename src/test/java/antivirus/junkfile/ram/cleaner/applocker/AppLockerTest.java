package antivirus.junkfile.ram.cleaner.applocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.andrognito.patternlockview.PatternLockView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import antivirus.cleaner.speedup.junk.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerGuideActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.newpattern.CreateNewPatternActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.InternalOverlayValidationActivity;
import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.OverlayValidationActivity;
import app.applock.data.dao.LockedApp;
import app.applock.list.AppLockItemViewState;
import app.applock.service.provider.ScanEngine;
import app.locker.pattern.data.PatternEntity;
import app.locker.pattern.data.PatternMetadata;

/** The app locker as the home tools list opens it, on apps this test installs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SuApp.class)
public class AppLockerTest {
    private static final String CHAT = "com.example.chat";
    private static final String NOTES = "com.example.notes";
    private static final List<Integer> PATTERN = Arrays.asList(0, 1, 2, 5);

    private Application app;
    private ServiceController<AppLockerService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        onWorker(() -> {
            ScanEngine.instance.getDatabase().clearAllTables();
            return null;
        });
        AppLockerActivity.Companion.setCachedApps(new ArrayList<>());
        AppLockerService.unlockedPackage = null;
        installLauncherApp(CHAT, "Chat");
        installLauncherApp(NOTES, "Notes");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Stops the service's polling, which would otherwise outlive the test. */
    @After
    public void tearDown() {
        if (service != null) service.destroy();
    }

    @Test
    public void lockListLocksAndUnlocksAnApp() throws Exception {
        storePattern(PATTERN);
        AppLockerActivity activity = Robolectric.buildActivity(AppLockerActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.recyclerView_appLockList) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerView_appLockList);
        await(() -> layOut(list) && rowOf(list, "Chat") != null);

        rowOf(list, "Chat").performClick();
        await(() -> onWorker(() -> ScanEngine.instance.getDatabase().lockedAppDao().find(CHAT)) != null);
        assertEquals(AppLockerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        await(() -> isLockedInList(CHAT) && layOut(list));
        rowOf(list, "Chat").performClick();
        await(() -> onWorker(() -> ScanEngine.instance.getDatabase().lockedAppDao().find(CHAT)) == null);
    }

    @Test
    public void firstUsePicksAppsAndSavesTheConfirmedPattern() throws Exception {
        AppLockerActivity locker = Robolectric.buildActivity(AppLockerActivity.class).setup().get();
        await(locker::isFinishing);
        Intent guideIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockerGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        AppLockerGuideActivity guide = Robolectric.buildActivity(AppLockerGuideActivity.class, guideIntent).setup().get();
        RecyclerView list = guide.findViewById(R.id.rv_list);
        await(() -> layOut(list) && rowOf(list, "Notes") != null);
        assertTrue(guide.getSelectedItems().isEmpty());
        rowOf(list, "Notes").performClick();
        assertEquals(1, guide.getSelectedItems().size());
        guide.findViewById(R.id.tv_lock_app).performClick();
        Intent patternIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateNewPatternActivity.class.getName(), patternIntent.getComponent().getClassName());
        await(() -> onWorker(() -> ScanEngine.instance.getDatabase().lockedAppDao().find(NOTES)) != null);

        CreateNewPatternActivity create = Robolectric.buildActivity(CreateNewPatternActivity.class, patternIntent).setup().get();
        PatternLockView patternView = create.findViewById(R.id.pattern_lock_view);
        draw(patternView, 0, 1);
        assertFalse(create.isFinishing());
        draw(patternView, 0, 1, 2, 5);
        draw(patternView, 0, 1, 2, 5);
        await(create::isFinishing);
        assertEquals(AppLockerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PATTERN, onWorker(() -> ScanEngine.instance.getDatabase().appSettingsDao().observePattern().blockingFirst().patternMetadata.pattern));
    }

    @Test
    public void lockedAppAsksForThePatternAndOnlyTheRightOnePasses() throws Exception {
        storePattern(PATTERN);
        lock(CHAT);
        moveToForeground(CHAT, CHAT + ".Main");
        service = Robolectric.buildService(AppLockerService.class).create();
        Intent[] prompt = new Intent[1];
        await(() -> (prompt[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(OverlayValidationActivity.class.getName(), prompt[0].getComponent().getClassName());
        assertEquals(CHAT, prompt[0].getStringExtra("KEY_PACKAGE_NAME"));

        OverlayValidationActivity overlay = Robolectric.buildActivity(OverlayValidationActivity.class, prompt[0]).setup().get();
        PatternLockView patternView = overlay.findViewById(R.id.pattern_lock_view);
        idle(300);
        draw(patternView, 0, 1, 2, 4);
        assertFalse(overlay.isFinishing());
        draw(patternView, 0, 1, 2, 5);
        assertTrue(overlay.isFinishing());
        assertEquals(CHAT, AppLockerService.unlockedPackage);
    }

    @Test
    public void thisAppLockedAsksInsideTheApp() throws Exception {
        lock(app.getPackageName());
        moveToForeground(app.getPackageName(), AppLockerActivity.class.getName());
        service = Robolectric.buildService(AppLockerService.class).create();
        Intent[] prompt = new Intent[1];
        await(() -> (prompt[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(InternalOverlayValidationActivity.class.getName(), prompt[0].getComponent().getClassName());
    }

    @Test
    public void settingsTurnTheLockOffAndHideThePatternLines() throws Exception {
        storePattern(PATTERN);
        lock(CHAT);
        AppLockerActivity activity = Robolectric.buildActivity(AppLockerActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.settingBtn) != null);
        activity.findViewById(R.id.settingBtn).performClick();
        idle(50);
        activity.findViewById(R.id.fourth_button).performClick();
        activity.findViewById(R.id.third_button).performClick();
        assertFalse(app.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE).getBoolean("AppLockerPreferences", true));
        assertFalse(app.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE).getBoolean("LineVisible", true));

        moveToForeground(CHAT, CHAT + ".Main");
        service = Robolectric.buildService(AppLockerService.class).create();
        assertNull(onWorker(service.get()::lockedForegroundApp));
    }

    // ---- helpers ----

    private void installLauncherApp(String packageName, String label) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = packageName;
        resolveInfo.activityInfo.name = packageName + ".Main";
        resolveInfo.activityInfo.applicationInfo = info;
        resolveInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
    }

    private void moveToForeground(String packageName, String className) {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName).setClass(className)
                .setTimeStamp(System.currentTimeMillis() - 1000)
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
    }

    private void storePattern(List<Integer> pattern) throws Exception {
        PatternMetadata metadata = new PatternMetadata();
        metadata.pattern = pattern;
        onWorker(() -> {
            ScanEngine.instance.getDatabase().appSettingsDao().replacePattern(new PatternEntity(metadata));
            return null;
        });
    }

    private void lock(String packageName) throws Exception {
        onWorker(() -> {
            ScanEngine.instance.getDatabase().lockedAppDao().insert(new LockedApp(packageName));
            return null;
        });
    }

    private static boolean isLockedInList(String packageName) {
        for (Object item : AppLockerActivity.Companion.getCachedApps()) {
            if (item instanceof AppLockItemViewState && ((AppLockItemViewState) item).appData.packageName.equals(packageName)) {
                return ((AppLockItemViewState) item).isLocked;
            }
        }
        return false;
    }

    private static boolean layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return true;
    }

    private static View rowOf(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, label)) {
                return row;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Drags a finger over the dots (0 to 8, row by row) of a 3x3 pattern view. */
    private static void draw(PatternLockView view, int... dots) {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 300, 300);
        }
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3 + 0.5f) * view.getWidth() / 3f;
            float y = (dots[i] / 3 + 0.5f) * view.getHeight() / 3f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i == dots.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    /** Runs the main looper until the condition holds, which the Rx and Room work make true later. */
    private static void await(Check check) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
