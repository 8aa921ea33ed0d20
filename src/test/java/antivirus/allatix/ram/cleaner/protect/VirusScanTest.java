package antivirus.allatix.ram.cleaner.protect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.account.sync.Analytics;
import app.scan.ui.ThreatAdapter;
import app.scan.ui.ThreatItem;
import app.testing.FileJobs;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.Arrays;

import stubs.virusscan.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The virus scan from ProtectActivity: the risky app is listed, its uninstall removes the row, then the safe screen; offline, the saved risks. */
@RunWith(RobolectricTestRunner.class)
public class VirusScanTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SuApp.getInstance().started = true;
        install("com.example.fakecleaner");
        install("com.example.notes");
        ShadowEnvironment.addExternalDir("emulated");
        int uid = Binder.getCallingUid();
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void scanListsTheRiskyAppAndUninstallLeadsToTheSafeScreen() {
        ProtectActivity activity = Robolectric.buildActivity(ProtectActivity.class).setup().get();
        FileJobs.await(() -> current(activity) instanceof VirusFragment);
        VirusFragment list = (VirusFragment) current(activity);
        assertEquals(1, list.items.size());
        assertEquals("com.example.fakecleaner", list.items.get(0).info.packageName);
        assertEquals("1", list.binding.subtitleText.getText().toString());
        row(list.binding.listView).secondaryButton.performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.fakecleaner", uninstall.getDataString());
        // The system removes the package.
        shadowOf(app.getPackageManager()).removePackage("com.example.fakecleaner");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.fakecleaner")));
        shadowOf(Looper.getMainLooper()).idle();
        FileJobs.await(() -> current(activity) instanceof SafeFragment);
        // The safe animation ends: the result page.
        FileJobs.await(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("rst_tag", -1));
    }

    @Test
    public void ignoredThreatIsStoredAndTheIgnoreListPutsItBack() {
        install("com.example.smssender");
        ProtectActivity activity = Robolectric.buildActivity(ProtectActivity.class).setup().get();
        FileJobs.await(() -> current(activity) instanceof VirusFragment);
        VirusFragment list = (VirusFragment) current(activity);
        assertEquals(2, list.items.size());
        ThreatItem ignored = list.items.get(0);
        row(list.binding.listView).primaryButton.performClick();
        assertEquals(Arrays.asList(ignored), Analytics.getList(app, "VIRUS_FILE", "IGNORE_LIST"));
        assertEquals("1", list.binding.titleText.getText().toString());
        list.binding.badgeImage.performClick();
        FileJobs.await(() -> current(activity) instanceof IgnoreFragment);
        row(((IgnoreFragment) current(activity)).binding.list).primaryButton.performClick();
        assertTrue(Analytics.getList(app, "VIRUS_FILE", "IGNORE_LIST").isEmpty());
        assertTrue(Analytics.getList(app, "VIRUS_FILE", "VIRUS_LIST").contains(ignored));
    }

    /** Of three risks, the top row is ignored twice: the list and the screen keep only the third. */
    @Test
    public void ignoringTheTopRowTwiceLeavesTheLastRiskOnScreen() {
        install("com.example.smssender");
        install("com.example.adpusher");
        ProtectActivity activity = Robolectric.buildActivity(ProtectActivity.class).setup().get();
        FileJobs.await(() -> current(activity) instanceof VirusFragment);
        VirusFragment list = (VirusFragment) current(activity);
        assertEquals(3, list.items.size());
        ThreatItem last = list.items.get(2);
        row(list.binding.listView, 0).primaryButton.performClick();
        // The second row, bound at position 1, now sits at the top.
        row(list.binding.listView, 0).primaryButton.performClick();
        assertEquals(Arrays.asList(last), list.items);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(last.info.summary, row(list.binding.listView, 0).description.getText().toString());
        assertEquals(1, list.binding.listView.getChildCount());
    }

    @Test
    public void permPageShowsForOneThreatAndClosesFromItsIcon() {
        ThreatItem threat = new ThreatItem();
        threat.type = 3;
        PermActivity page = Robolectric.buildActivity(PermActivity.class,
                new Intent(app, PermActivity.class).putExtra("perm_list_tag", threat)).setup().get();
        page.findViewById(antivirus.allatix.ram.cleaner.R.id.icon).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void offlineScanListsTheSavedRisksOfAppsStillInstalled() {
        ThreatItem kept = risk("com.example.notes");
        Analytics.putString(app, "VIRUS_FILE", "VIRUS_LIST", new Gson().toJson(Arrays.asList(kept, risk("com.example.gone"))));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The view-model factory keeps the first application it saw; an earlier test's one would read other prefs.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ProtectActivity activity = Robolectric.buildActivity(ProtectActivity.class).setup().get();
        FileJobs.await(() -> current(activity) instanceof VirusFragment);
        assertEquals(Arrays.asList(kept), ((VirusFragment) current(activity)).items);
        assertEquals(Arrays.asList(kept), Analytics.getList(app, "VIRUS_FILE", "VIRUS_LIST"));
    }

    private static ThreatItem risk(String pkg) {
        ThreatItem item = new ThreatItem();
        item.type = 5;
        item.info = new AppInfo();
        item.info.packageName = pkg;
        item.info.score = 8;
        return item;
    }

    private static ThreatAdapter.DetailViewHolder row(RecyclerView rows) {
        return row(rows, 0);
    }

    private static ThreatAdapter.DetailViewHolder row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        return (ThreatAdapter.DetailViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

        private static Fragment current(ProtectActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(antivirus.allatix.ram.cleaner.R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
