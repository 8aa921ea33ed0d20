/*
 * Runs a full junk scan: four worker tasks run on the app's shared executor and add their
 * JunkGroups to one list while this thread waits on a shared latch. After the wait and a minimum
 * duration, a memory group of type 7 is put at the head of the list, and the listener receives the
 * whole list through onFinished. The other groups appear in the order the workers add them.
 */
package app.junk.scan;

import android.app.ActivityManager;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.util.ListUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class JunkScanTask implements Runnable {
  public final JunkManager cleaner;
  public final JunkManager.ScanListener listener;

  @Override
  public final void run() {
    JunkManager junkManager = this.cleaner;
    JunkManager.ScanListener scanListener = this.listener;
    long currentTimeMillis = System.currentTimeMillis();
    List<JunkGroup> groups = ListUtils.newList();
    // Six count-downs: one from each cache task and three from the external storage categories
    CountDownLatch countDownLatch = new CountDownLatch(6);
    SuApp.getInstance().executor.execute(new AppCacheTask(junkManager, scanListener, groups, countDownLatch));
    SuApp.getInstance().executor.execute(new DataDirTask(junkManager, scanListener, groups, countDownLatch));
    SuApp.getInstance().executor.execute(new ThirdPartyCacheTask(junkManager, scanListener, groups, countDownLatch));
    SuApp.getInstance().executor.execute(new ExternalStorageTask(junkManager, scanListener, groups, countDownLatch));
    try {
      // An interrupted wait is only logged, and the scan goes on with whatever groups are present.
      countDownLatch.await();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    // Let the scan take at least three seconds
    long max = Math.max(0, 3000L - (System.currentTimeMillis() - currentTimeMillis));

    // Example: a scan that took 1000 ms sleeps another 2000 ms; one that took longer than 3000 ms
    // does not sleep.
    if (max > 0) {
      try {
        Thread.sleep(max);
      } catch (InterruptedException e2) {
        e2.printStackTrace();
      }
    }

    // onFailed gets null once every path has been reported, before the results are delivered.
    scanListener.onFailed(null);
    JunkGroup junkGroup = new JunkGroup();
    junkGroup.type = 7;
    ActivityManager activityManager = (ActivityManager) SuApp.getInstance().getApplicationContext().getSystemService("activity");
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    // If the service is missing, memoryInfo keeps its zero fields and the group size ends up 0.
    if (activityManager != null) {
      activityManager.getMemoryInfo(memoryInfo);
    }
    // Example: 4,000,000,000 bytes total and 1,500,000,000 available gives 2,500,000,000 bytes
    // used; a negative difference is clamped to 0.
    long usedMemory = memoryInfo.totalMem - memoryInfo.availMem;
    junkGroup.size = usedMemory < 0 ? 0 : usedMemory;
    junkGroup.setAllSelected(true);
    junkGroup.title = "";
    junkGroup.children = Collections.emptyList();
    junkGroup.enabled = false;
    // Index 0 puts the memory group ahead of all worker groups.
    groups.add(0, junkGroup);
    scanListener.onStarted();
    scanListener.onFinished(groups);
  }

  public JunkScanTask(JunkManager junkManager, JunkManager.ScanListener scanListener) {
    this.cleaner = junkManager;
    this.listener = scanListener;
  }
}
