package antivirus.allatix.ram.cleaner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.junk.scan.JunkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = SuApp.class)
public class CleanWidgetProviderTest {

  @Test
  public void widgetShowsScannedJunkTotal_clickOpensJunkScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String[] names = {"Download/old.apk", "logs/app.log", "cache/a.tmp", "DCIM/photo.jpg"};
    for (int i = 0; i < names.length; i++) {
      File file = new File(Environment.getExternalStorageDirectory(), names[i]);
      file.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(file)) {
        out.write(new byte[(i + 1) * 1000]);
      }
    }
    assertEquals(6000, scanJunk());

    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    View view = widgets.getViewFor(widgets.createWidget(CleanWidgetProvider.class, R.layout.widget_junk_stat));
    // 6000 bytes of APK, log and temporary files: "5" "KB".
    assertEquals("5", ((TextView) view.findViewById(R.id.junk_file_size)).getText().toString());
    assertEquals("KB", ((TextView) view.findViewById(R.id.unit)).getText().toString());

    view.findViewById(R.id.rlt_junk).performClick();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(JunkActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(started.getBooleanExtra("FORM_NOTI_TAG", false));
  }

  @Test
  public void junkJustUnderOneMbShowsOneMb() throws Exception {
    File log = new File(Environment.getExternalStorageDirectory(), "logs/big.log");
    log.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(log)) {
      out.write(new byte[1_040_000]);
    }
    assertEquals(1_040_000, scanJunk());

    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    View view = widgets.getViewFor(widgets.createWidget(CleanWidgetProvider.class, R.layout.widget_junk_stat));
    // 1,040,000 bytes is past 999 KB (1,022,976) but under 1 MB (1,048,576): "1" "MB", not "0".
    assertEquals("1", ((TextView) view.findViewById(R.id.junk_file_size)).getText().toString());
    assertEquals("MB", ((TextView) view.findViewById(R.id.unit)).getText().toString());
  }

  /** Runs the junk scan and returns the total it reports. */
  private static long scanJunk() throws InterruptedException {
    long[] known = {-1};
    JunkManager.getInstance().scanTotalSize(new JunkManager.SizeListener() {
      @Override public void onSizeKnown(long size) { known[0] = size; }
      @Override public void onSizeFinal(long size) {}
    });
    long end = System.currentTimeMillis() + 30_000;
    while (known[0] < 0) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    }
    return known[0];
  }
}
