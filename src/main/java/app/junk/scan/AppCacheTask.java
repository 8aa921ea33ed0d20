/*
 * Runs on the executor as one of four scan workers: it measures the cache folder of each installed
 * app that PackageChecker does not ignore and gathers those with a non-zero size into one
 * JunkGroup of type 4 on the shared results list. Found sizes are added to JunkManager.totalSize,
 * and a positive group size is stored in sizeByCategory. The shared latch is counted down once at
 * the end, which lets JunkScanTask stop waiting.
 */
package app.junk.scan;

import android.content.pm.ApplicationInfo;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.billing.AppUtils;
import app.billing.PackageChecker;

import app.util.ListUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class AppCacheTask implements Runnable {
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
    List<ApplicationInfo> installedApps = SuApp.getInstance().getInstalledApps();
    List<JunkItem> items = ListUtils.newList();
    for (ApplicationInfo applicationInfo : installedApps) {
      if (!PackageChecker.getInstance().isIgnorable(applicationInfo)) {
        String cachePath = ListUtils.appendTwoToString(new StringBuilder().append(JunkManager.storageRoot).append(applicationInfo.packageName), File.separator, "cache");
        // The path goes to the listener's onFailed with the /storage/emulated/0 prefix removed,
        // before it is measured.
        scanListener.onFailed(cachePath.replace("/storage/emulated/0", ""));
        // measureSize hands back nothing here; for code 4 the result is read from appCacheSize, so
        // that read has to follow the call directly.
        junkManager.measureSize(4, cachePath);
        long size = junkManager.appCacheSize;
        if (size != 0) {
          junkManager.totalSize += size;
          JunkItem junkItem = new JunkItem();
          junkItem.size = size;
          // Label and icon lookups can throw; the item is only added when they succeed, while its
          // size has already gone into totalSize.
          try {
            junkItem.path = cachePath;
            junkItem.selected = true;
            junkItem.pkg = applicationInfo.packageName;
            junkItem.name = applicationInfo.loadLabel(JunkManager.packageManager).toString();
            junkItem.icon = AppUtils.getAppIcon(SuApp.getInstance(), applicationInfo.packageName);
            items.add(junkItem);
            scanListener.onStarted();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    if (items.size() > 0) {
      JunkGroup createGroup = junkManager.createGroup(items, SuApp.getInstance().getString(R.string.junk_app_cache), true);
      createGroup.type = 4;
      list.add(createGroup);
      if (createGroup.size > 0) {
        junkManager.sizeByCategory.put(4, createGroup.size);
      }
    }
    // Counted down whether or not any cache was found, so the waiting scan is released even with
    // no results.
    countDownLatch.countDown();
  }

  public AppCacheTask(JunkManager junkManager, JunkManager.ScanListener scanListener, List list, CountDownLatch countDownLatch) {
    this.cleaner = junkManager;
    this.listener = scanListener;
    this.results = list;
    this.latch = countDownLatch;
  }
}
