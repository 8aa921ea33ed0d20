package antivirus.allatix.ram.cleaner.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import app.testing.FileJobs;
import app.testing.PermissionWatches;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {
    private static final long DAY = 86_400_000L;
    private final Context app = RuntimeEnvironment.getApplication();

    private static PackageInfo pkg(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    /** Ends the permission watch the test started, so that it opens no screen in a later test. */
    @After
    public void endPermissionWatch() throws Exception {
        PermissionWatches.end();
    }

    @Before
    public void installApps() {
        FileJobs.grantFilesAccess();
        for (String name : new String[] {"com.a", "com.b", "com.c", "com.d"}) {
            shadowOf(app.getPackageManager()).installPackage(pkg(name));
        }
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Installed apps, least recently used first; of four picked the first drops out; three uninstall prompts. */
    @Test
    public void picksAtMostThreeAppsAndOpensTheirUninstallPrompts() {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        String[] names = {"com.b", "com.c", "com.d"};
        long[] used = {now - 3_600_000L, now - 2 * DAY, now - 40 * DAY};
        for (int i = 0; i < names.length; i++) {
            usage.addUsageStats(UsageStatsManager.INTERVAL_MONTHLY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(names[i]).setFirstTimeStamp(now - 50 * DAY).setLastTimeStamp(now).setLastTimeUsed(used[i]).build());
        }
        ActivityController<AppManagerActivity> controller = Robolectric.buildActivity(AppManagerActivity.class).setup();
        AppManagerActivity activity = controller.get();
        FileJobs.await(() -> activity.firstFragment.adapter != null);
        RecyclerView list = activity.findViewById(R.id.audio_status);
        assertEquals(4, list.getAdapter().getItemCount());
        // never used (com.a), then 40 days, 2 days, an hour ago
        String[] order = {"com.a", "com.d", "com.c", "com.b"};
        for (int i = 0; i < 4; i++) {
            assertEquals(order[i], activity.firstFragment.items.get(i).packageName);
            activity.firstFragment.items.get(i).size = (i + 1) * 1024L;
            row(list, i).findViewById(R.id.app_switch_button).performClick();
        }
        assertEquals(3, activity.firstFragment.pendingItems.size());
        activity.findViewById(R.id.undonate_btn).performClick();
        for (int i = 3; i > 0; i--) { // the latest started comes first
            Intent prompt = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DELETE, prompt.getAction());
            assertEquals("package:" + order[i], prompt.getDataString());
        }
        TextView button = activity.findViewById(R.id.undonate_btn);
        assertEquals("Uninstall [9.00KB]", button.getText().toString());

        // com.c is uninstalled: back on the screen, the list and the button follow com.d and com.b.
        shadowOf(app.getPackageManager()).removePackage("com.c");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, activity.firstFragment.items.size());
        assertEquals("Uninstall [6.00KB]", button.getText().toString());
    }

    /** An app last used 36 hours ago reads "1 day" (whole days, floored). */
    @Test
    public void appLastUsedADayAndAHalfAgoReadsOneDay() {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_MONTHLY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.b")
                        .setFirstTimeStamp(now - 50 * DAY).setLastTimeStamp(now).setLastTimeUsed(now - 36 * 3_600_000L).build());
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        FileJobs.await(() -> activity.firstFragment.adapter != null);
        RecyclerView list = activity.findViewById(R.id.audio_status);
        // never used first (com.a, com.c, com.d), then com.b
        assertEquals("com.b", activity.firstFragment.items.get(3).packageName);
        TextView lastUsed = row(list, 3).findViewById(R.id.app_last_used_text);
        assertEquals(app.getString(R.string.last_used_days, 1), lastUsed.getText().toString());
    }

    /** APK tab: an APK of an installed app comes preselected and is deleted; one of a new app stays. */
    @Test
    public void deletesTheApkOfTheInstalledAppAndKeepsTheNewOne() throws Exception {
        File installed = FileJobs.extFile("Download/a.apk", 3000);
        File fresh = FileJobs.extFile("Download/x/new.apk", 5000);
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(installed.getAbsolutePath(), pkg("com.a"));
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(fresh.getAbsolutePath(), pkg("com.new"));
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        activity.findViewById(R.id.att_tab_cache).performClick();
        FileJobs.await(() -> activity.secondFragment.totalSizeView != null);
        assertEquals(1, activity.secondFragment.cacheItems.size());
        assertEquals(1, activity.secondFragment.apkItems.size());
        assertEquals(1, activity.secondFragment.selectedItems.size());
        activity.secondFragment.totalSizeView.performClick();
        FileJobs.clickInDialog(R.id.try_pos);
        FileJobs.await(() -> activity.secondFragment.cacheItems.isEmpty() && !activity.secondFragment.totalSizeView.isEnabled());
        assertFalse(installed.exists());
        assertTrue(fresh.exists());
        assertEquals(1, activity.secondFragment.apkItems.size());
    }

    /** Without usage access the dialog opens its settings; once granted, the watch reopens the screen, which then lists the apps. */
    @Test
    public void usageAccessDialogOpensSettingsAndTheWatchBringsTheUserBack() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.UsageAccess";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), settings);
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        assertNull(activity.firstFragment.items);
        FileJobs.clickInDialog(R.id.btnYes);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Intent[] back = new Intent[1];
        FileJobs.await(() -> (back[0] = shadowOf(activity).getNextStartedActivity()) != null
                && back[0].getComponent().getClassName().equals(AppManagerActivity.class.getName()));
        AppManagerActivity again = Robolectric.buildActivity(AppManagerActivity.class, back[0]).setup().get();
        FileJobs.await(() -> again.firstFragment.adapter != null);
        assertEquals(4, again.firstFragment.items.size());
    }
}
