package app.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Binder;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.junk.scan.JunkGroup;
import app.junk.ui.JunkSelectionFragment;
import app.testing.FileJobs;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = SuApp.class)
public class JunkCleanTest {

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 30_000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    }
  }

  @Test
  public void scanGroupsJunk_uncheckedGroupStays_checkedFilesDeleted_resultShowsFreedSize() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    ShadowEnvironment.addExternalDir("emulated");
    // The app is in the foreground (Robolectric runs no startup provider, so ProcessLifecycleOwner never reports it).
    SuApp.getInstance().started = true;
    int uid = Binder.getCallingUid();
    shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    File apk = FileJobs.extFile("Download/old.apk", 1000);
    File log = FileJobs.extFile("logs/app.log", 2000);
    File tmp = FileJobs.extFile("cache/a.tmp", 3000);
    File temp = FileJobs.extFile("x/y/b.temp", 4000);
    File photo = FileJobs.extFile("DCIM/photo.jpg", 5000);

    ActivityController<JunkActivity> controller = Robolectric.buildActivity(JunkActivity.class).setup();
    JunkActivity activity = controller.get();
    waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof JunkSelectionFragment);
    JunkSelectionFragment selection = (JunkSelectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);

    // The groups the scan built: APKs (unchecked by default), logs and temporary files with their sizes.
    int logIndex = -1;
    for (int i = 0; i < selection.groups.size(); i++) {
      JunkGroup group = selection.groups.get(i);
      if (group.type == 1) assertEquals(1000, group.size);
      if (group.type == 2) { assertEquals(2000, group.size); logIndex = i; }
      if (group.type == 3) assertEquals(7000, group.size);
    }
    assertTrue(logIndex > 0);

    // The user unchecks the log group, then cleans.
    RecyclerView list = selection.requireView().findViewById(2131362914);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 5000);
    list.findViewHolderForAdapterPosition(logIndex).itemView.findViewById(R.id.junk_adapter_info_group_click_iv_check).performClick();
    long selected = selection.selectedSize;
    selection.selectButton.performClick();

    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent result = shadowOf(activity).getNextStartedActivity();
    assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
    assertEquals(2, result.getIntExtra("rst_tag", -1));
    assertEquals(selected, result.getLongExtra("rst_size_tag", -1));
    assertFalse(tmp.exists());
    assertFalse(temp.exists());
    assertTrue(log.exists());
    assertTrue(apk.exists());
    assertTrue(photo.exists());
  }
}
