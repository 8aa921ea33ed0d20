/*
 * Checks each entry of the data directory against the installed packages, and for folders that
 * match none, measures their cache subfolder and gathers those with a non-zero size into a
 * JunkGroup of type 5 on the shared results list. Sizes are added to totalSize and a positive
 * group size to sizeByCategory. The latch is counted down once at the end, also when the directory
 * cannot be listed.
 */
package app.junk.scan;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DataDirTask implements Runnable {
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
    List synchronizedList = Collections.synchronizedList(new ArrayList());
    // listFiles returns null when the directory cannot be read, and then no entry is checked.
    File[] listFiles = Environment.getDataDirectory().listFiles();
    if (listFiles != null) {
      for (File file : listFiles) {
        scanListener.onFailed(file.getAbsolutePath().replace("/storage/emulated/0", ""));
        // Directories named like a package whose package is no longer installed
        boolean installed = false;
        // Only directories whose name contains a dot are checked; a folder named a.b qualifies,
        // one named cache does not.
        if ((!file.isDirectory() || !file.getName().contains(".")) ? false : true) {
          String name = file.getName();
          boolean found = false;
          if (!TextUtils.isEmpty(name)) {
            try {
              // When getPackageInfo throws NameNotFoundException, installed stays false and the
              // folder is treated as leftover.
              if (JunkManager.packageManager.getPackageInfo(name, 1) != null) {
                found = true;
              }
              installed = found;
            } catch (PackageManager.NameNotFoundException e) {
              e.printStackTrace();
            }
          }
          if (!installed) {
            // The size is measured under code 5 for the cache subfolder and read back from
            // dataCacheSize right after.
            junkManager.measureSize(5, file.getAbsolutePath() + File.separator + "cache");
            long measureSize = junkManager.dataCacheSize;
            if (measureSize != 0) {
              junkManager.totalSize += measureSize;
              JunkItem junkItem = new JunkItem();
              junkItem.size = measureSize;
              try {
                junkItem.name = file.getName();
                // The item keeps the folder itself as its path, not the cache subfolder whose size
                // was measured.
                junkItem.path = file.getAbsolutePath();
                junkItem.selected = true;
                synchronizedList.add(junkItem);
                scanListener.onStarted();
              } catch (Exception e2) {
                e2.printStackTrace();
              }
            }
          }
        }
      }
    }

    if (synchronizedList.size() > 0) {
      JunkGroup createGroup = junkManager.createGroup(synchronizedList, SuApp.getInstance().getString(R.string.junk_obsolete_data), true);
      createGroup.type = 5;
      list.add(createGroup);
      if (createGroup.size > 0) {
        junkManager.sizeByCategory.put(5, createGroup.size);
      }
    }
    countDownLatch.countDown();
  }

  public DataDirTask(JunkManager junkManager, JunkManager.ScanListener scanListener, List list, CountDownLatch countDownLatch) {
    this.cleaner = junkManager;
    this.listener = scanListener;
    this.results = list;
    this.latch = countDownLatch;
  }
}
