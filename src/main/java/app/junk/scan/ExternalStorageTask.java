/*
 * Walks the top level of external storage and sorts what JunkManager finds into three lists, then
 * hands them to a CategoryCollector as categories 1, 2 and 3. Directories go to scanFiles and
 * non-empty files to addFileIfJunk, both filling the same three lists. Because each addCategory
 * call counts the shared latch down, this task supplies three of JunkScanTask's six counts.
 */
package app.junk.scan;

import android.os.Environment;

import app.util.ListUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class ExternalStorageTask implements Runnable {
  public final JunkManager cleaner;
  public final JunkManager.ScanListener listener;
  public final List results;
  public final CountDownLatch latch;

  @Override
  public final void run() {
    JunkManager junkManager = this.cleaner;
    JunkManager.ScanListener scanListener = this.listener;
    List list = this.results;
    CountDownLatch countDownLatch = this.latch;
    CategoryCollector collector = new CategoryCollector(junkManager, list, countDownLatch);
    File[] listFiles = Environment.getExternalStorageDirectory().listFiles();
    if (listFiles != null) {
      List<JunkItem> firstCategory = ListUtils.newList();
      List<JunkItem> secondCategory = ListUtils.newList();
      List<JunkItem> thirdCategory = ListUtils.newList();
      for (File file : listFiles) {
        if (file.isDirectory()) {
          junkManager.scanFiles(file, firstCategory, secondCategory, thirdCategory, scanListener);
        } else if (file.length() != 0) {
          junkManager.addFileIfJunk(scanListener, firstCategory, secondCategory, thirdCategory, file);
          scanListener.onFailed(file.getPath().replace("/storage/emulated/0", ""));
        }
      }
      collector.addCategory(1, firstCategory);
      collector.addCategory(2, secondCategory);
      collector.addCategory(3, thirdCategory);
      // Returning here keeps the null-list calls below from running, so no category counts the
      // latch down twice.
      return;
    }
    // When storage cannot be listed, null lists still produce the three count-downs, so the
    // waiting scan is not left blocked.
    collector.addCategory(1, (List<JunkItem>) null);
    collector.addCategory(2, (List<JunkItem>) null);
    collector.addCategory(3, (List<JunkItem>) null);
  }

  public ExternalStorageTask(JunkManager junkManager, JunkManager.ScanListener scanListener, List list, CountDownLatch countDownLatch) {
    this.cleaner = junkManager;
    this.listener = scanListener;
    this.results = list;
    this.latch = countDownLatch;
  }
}
