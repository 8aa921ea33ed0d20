package app.junk.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Binder;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity;

import app.account.sync.Analytics;
import app.autoclean.db.AutoCleanDao;
import app.autoclean.db.AutoCleanEntity;
import app.autoclean.db.AutoJunkDatabaseHolder;
import app.testing.FileJobs;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = SuApp.class)
public class AutoJunkTest {
  private static final ExecutorService DB = Executors.newSingleThreadExecutor();
  private final TimeZone zone = TimeZone.getDefault();

  @After
  public void tearDown() {
    WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWorkByTag("AutoJunkMonitorWork");
    TimeZone.setDefault(zone);
    // The database outlives the test: drop its records so the other test's totals stay its own.
    offMain(() -> {
      AutoCleanDao dao = AutoJunkDatabaseHolder.Companion.getInstance().getDatabase().autoCleanDao();
      dao.deleteAll(dao.getAll());
      return null;
    });
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 30_000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    }
  }

  /** Room refuses the main thread. */
  private static <T> T offMain(Callable<T> call) {
    try {
      return DB.submit(call).get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static AutoCleanEntity today() {
    return offMain(() -> AutoJunkDatabaseHolder.Companion.getInstance().getDatabase().autoCleanDao().findByDate(Analytics.getCurrentDate()));
  }

  private static void clickScanRow(AutoJunkActivity activity) {
    activity.findViewById(R.id.secondRow).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void scanSwitchRunsTheCleanWork_recordsTheDay_reportNotificationOpensTheReport() throws Exception {
    // The daily report is posted from 19:00 on: a zone where it is evening now.
    int offset = 21 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
    TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 14 ? offset - 24 : offset)));
    Application app = RuntimeEnvironment.getApplication();
    AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
    ShadowEnvironment.addExternalDir("emulated");
    int uid = Binder.getCallingUid();
    shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
    shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    File apk = FileJobs.extFile("Download/old.apk", 1000);
    File log = FileJobs.extFile("logs/app.log", 2000);
    File tmp = FileJobs.extFile("cache/a.tmp", 3000);
    File temp = FileJobs.extFile("x/y/b.temp", 4000);

    // The settings tab: turning the scan on also turns the report on and starts the work, which
    // deletes the logs and temporary files and records today.
    AutoJunkActivity settings = Robolectric.buildActivity(AutoJunkActivity.class).setup().get();
    clickScanRow(settings);
    assertTrue(Analytics.getBoolean(app, "AUTO_JUNK_SCAN_NOTI_SET"));
    waitFor(() -> today() != null);
    AutoCleanEntity row = today();
    assertEquals(9000, row.junkTotalSize);
    assertEquals(2000, row.junkTypeLog);
    assertEquals(7000, row.junkTypeTemporary);
    assertEquals(0, row.junkTypeResidual);
    assertEquals(1, row.junkTimes);
    assertFalse(log.exists());
    assertFalse(tmp.exists());
    assertFalse(temp.exists());
    assertTrue(apk.exists());

    // Turning it off (the dialog's cancel) cancels the work.
    clickScanRow(settings);
    ShadowDialog.getLatestDialog().findViewById(2131362094).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(Analytics.getBoolean(app, "AUTO_JUNK_SCAN_SET"));
    List<WorkInfo> works = offMain(() -> WorkManager.getInstance(app).getWorkInfosByTag("AutoJunkMonitorWork").get());
    assertFalse(works.isEmpty());
    for (WorkInfo work : works) {
      assertEquals(WorkInfo.State.CANCELLED, work.getState());
    }

    // On again: the next run finds today's record and posts the daily report.
    clickScanRow(settings);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    waitFor(() -> shadowOf(notifications).getNotification(12380) != null);
    Notification report = shadowOf(notifications).getNotification(12380);
    Intent opened = shadowOf(report.contentIntent).getSavedIntent();
    assertEquals(AutoJunkActivity.class.getName(), opened.getStringExtra("notification_class_name"));

    // The report tab, as the notification opens it, shows the size the run deleted.
    AutoJunkActivity activity = Robolectric.buildActivity(AutoJunkActivity.class,
        new Intent(app, AutoJunkActivity.class).putExtras(opened)).setup().get();
    AutoJunkReportFragment fragment = activity.mAutoJunkReportFragment;
    assertTrue(fragment.isAdded());
    // All records (the monthly view).
    fragment.binding.labelK.performClick();
    TextView total = fragment.binding.subtitleText;
    waitFor(() -> total.getText().toString().equals("9KB"));
  }

  @Test
  public void thisWeeksReportCountsSundaysCleanup() throws Exception {
    // Weeks start on Monday: this week's Sunday, at noon.
    Calendar sunday = Calendar.getInstance();
    sunday.setFirstDayOfWeek(Calendar.MONDAY);
    sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
    sunday.set(Calendar.HOUR_OF_DAY, 12);
    sunday.set(Calendar.MINUTE, 0);
    AutoCleanEntity row = new AutoCleanEntity(sunday.getTimeInMillis(), "sunday", 1, 5000, 0, 5000, 0, 0, 0, 6f, 0f, 5000f, "[]");
    offMain(() -> {
      AutoJunkDatabaseHolder.Companion.getInstance().getDatabase().autoCleanDao().insert(row);
      return null;
    });

    // The report tab opens on this week's view.
    AutoJunkActivity activity = Robolectric.buildActivity(AutoJunkActivity.class).setup().get();
    activity.findViewById(R.id.auto_junk_report_tab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AutoJunkReportFragment fragment = activity.mAutoJunkReportFragment;
    assertTrue(fragment.isAdded());
    TextView total = fragment.binding.subtitleText;
    String none = fragment.getString(R.string.no_report);
    waitFor(() -> total.getText().toString().equals("5KB") || total.getText().toString().equals(none));
    assertEquals("5KB", total.getText().toString());
    assertEquals(1, fragment.getDailyItems().size());
  }
}
