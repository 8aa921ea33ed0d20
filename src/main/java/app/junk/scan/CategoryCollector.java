package app.junk.scan;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Turns the three file lists gathered from external storage into JunkGroups: category 1 under the
 * APK files title, 2 under log files and 3 under temp files, each tagged with its category as type
 * and added to the shared results list. Every addCategory call counts the latch down once, even
 * for a null or empty list or an unknown category, so ExternalStorageTask's three calls supply
 * three of the six counts JunkScanTask waits for.
 */
public final class CategoryCollector {
  public final JunkManager cleaner;
  public final List results;
  public final CountDownLatch latch;

  public final void addCategory(int category, List<JunkItem> list) {
    JunkManager junkManager = this.cleaner;
    List groups = this.results;
    CountDownLatch countDownLatch = this.latch;
    if (list != null && list.size() > 0) {
      if (category == 1) {
        // Only category 1 passes false to createGroup; categories 2 and 3 pass true.
        JunkGroup group = junkManager.createGroup(list, SuApp.getInstance().getString(R.string.junk_apk_files), false);
        group.type = 1;
        groups.add(group);
        // sizeByCategory gets an entry only when the group size is positive.
        if (group.size > 0) {
          junkManager.sizeByCategory.put(1, group.size);
        }
      } else if (category == 2) {
        JunkGroup group = junkManager.createGroup(list, SuApp.getInstance().getString(R.string.junk_log_files), true);
        group.type = 2;
        groups.add(group);
        if (group.size > 0) {
          junkManager.sizeByCategory.put(2, group.size);
        }
      } else if (category == 3) {
        JunkGroup group = junkManager.createGroup(list, SuApp.getInstance().getString(R.string.junk_temp_files), true);
        group.type = 3;
        groups.add(group);
        if (group.size > 0) {
          junkManager.sizeByCategory.put(3, group.size);
        }
      }
    }
    countDownLatch.countDown();
  }

  public CategoryCollector(JunkManager junkManager, List list, CountDownLatch countDownLatch) {
    this.cleaner = junkManager;
    this.results = list;
    this.latch = countDownLatch;
  }
}
