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

/**
 * Measures two cache folders, vungle_cache and vast_rtb_cache under the files folder, for each
 * installed app that PackageChecker does not ignore, and gathers those with a non-zero size into a
 * JunkGroup of type 6 on the shared results list. Sizes go into totalSize, a positive group size
 * into sizeByCategory, and the latch is counted down once after the loop.
 */
public final class ThirdPartyCacheTask implements Runnable {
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
        String separator = File.separator;
        // Both paths share storageRoot, the package name and the files folder; only the last
        // segment differs.
        String vungleCache = ListUtils.appendFourToString(new StringBuilder().append(JunkManager.storageRoot).append(applicationInfo.packageName), separator, "files", separator, "vungle_cache");
        StringBuilder rtbBuilder = ListUtils.builderOf(JunkManager.storageRoot);
        ListUtils.appendFour(rtbBuilder, applicationInfo.packageName, separator, "files", separator);
        String[] cachePaths = {vungleCache, rtbBuilder.append("vast_rtb_cache").toString()};
        int index = 0;
        int count = cachePaths.length;
        while (index < count) {
          String path = cachePaths[index];
          // Each path is reported with the /storage/emulated/0 prefix removed before it is
          // measured.
          scanListener.onFailed(path.replace("/storage/emulated/0", ""));
          // For code 6 the measured size is read back from adCacheSize, so the read must come
          // straight after the call.
          junkManager.measureSize(6, path);
          long size = junkManager.adCacheSize;
          if (size != 0) {
            junkManager.totalSize += size;
            JunkItem junkItem = new JunkItem();
            junkItem.size = size;
            // One app can add up to two items, one per folder, each with its label and icon but no
            // pkg; if loading the label or icon throws, that item is left out.
            try {
              junkItem.path = path;
              junkItem.selected = true;
              junkItem.name = applicationInfo.loadLabel(JunkManager.packageManager).toString();
              junkItem.icon = AppUtils.getAppIcon(SuApp.getInstance(), applicationInfo.packageName);
              items.add(junkItem);
              scanListener.onStarted();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          index++;
        }
      }
    }
    // No group is made when no folder had content, but the latch is still counted down below.
    if (items.size() > 0) {
      JunkGroup createGroup = junkManager.createGroup(items, SuApp.getInstance().getString(R.string.junk_third_party_cache), true);
      createGroup.type = 6;
      list.add(createGroup);
      if (createGroup.size > 0) {
        junkManager.sizeByCategory.put(6, createGroup.size);
      }
    }
    countDownLatch.countDown();
  }

  public ThirdPartyCacheTask(JunkManager junkManager, JunkManager.ScanListener scanListener, List list, CountDownLatch countDownLatch) {
    this.cleaner = junkManager;
    this.listener = scanListener;
    this.results = list;
    this.latch = countDownLatch;
  }
}
