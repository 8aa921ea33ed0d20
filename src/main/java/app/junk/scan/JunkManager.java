package app.junk.scan;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.junk.report.AutoCleanEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds, measures and deletes junk on external storage, and formats byte sizes for the screens.
 * A scan (scanAll) runs JunkScanTask on the app executor; its workers report through the fields
 * below.
 */
public class JunkManager {
  /** The folder holding each app's external files, ending with a separator. */
  public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath()
      + File.separator + "Android" + File.separator + "data" + File.separator;
  public static PackageManager packageManager;
  private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};
  private static JunkManager instance;

  /** Bytes of junk found by the current or last scan. */
  public long totalSize;
  /** Results of the last measureSize call for types 4, 5 and 6. */
  public long appCacheSize;
  public long dataCacheSize;
  public long adCacheSize;
  /** Group size by group type for the last scan. */
  public final Map<Integer, Long> sizeByCategory = new ConcurrentHashMap<>();
  /** Formatted result of the last findSizeOfPackage call. */
  public String summary = "0B";
  /** The clean-log rows CleanLogActivity shows. */
  public final ArrayList<AutoCleanEntry> cleanLogs = new ArrayList<>();

  private JunkManager() {
    packageManager = SuApp.getInstance().getPackageManager();
  }

  public static synchronized JunkManager getInstance() {
    if (instance == null) {
      instance = new JunkManager();
    }
    return instance;
  }

  /** Starts a full scan in the background; the listener is called on the scanning threads. */
  public void scanAll(ScanListener listener) {
    totalSize = 0;
    sizeByCategory.clear();
    SuApp.getInstance().executor.execute(new JunkScanTask(this, listener));
  }

  /** Rescans in the background so that totalSize is current; nobody waits for the result. */
  public void startScan() {
    scanAll(new ScanListener() {
      @Override
      public void onStarted() {
      }

      @Override
      public void onFinished(List<JunkGroup> groups) {
      }

      @Override
      public void onFailed(String path) {
      }
    });
  }

  /**
   * Scans, then reports on the main thread the junk total (without the memory group) through
   * onSizeKnown and the total of large files (the deep-clean rule: above 10 MB) through
   * onSizeFinal.
   */
  public void scanTotalSize(SizeListener listener) {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    scanAll(new ScanListener() {
      @Override
      public void onStarted() {
      }

      @Override
      public void onFinished(List<JunkGroup> groups) {
        long junkSize = 0;
        for (JunkGroup group : groups) {
          if (group.type != 7) {
            junkSize += group.size;
          }
        }
        long known = junkSize;
        mainHandler.post(() -> listener.onSizeKnown(known));
        long largeFiles = largeFileSize(Environment.getExternalStorageDirectory());
        mainHandler.post(() -> listener.onSizeFinal(largeFiles));
      }

      @Override
      public void onFailed(String path) {
      }
    });
  }

  private static long largeFileSize(File dir) {
    long size = 0;
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          size += largeFileSize(file);
        } else if (file.length() > 10_000_000) {
          size += file.length();
        }
      }
    }
    return size;
  }

  /** Walks dir recursively, sorting junk files into the three lists (see addFileIfJunk). */
  public void scanFiles(File dir, List<JunkItem> apkFiles, List<JunkItem> logFiles, List<JunkItem> tempFiles, ScanListener listener) {
    // App folders are measured by the cache workers, so they are not walked here
    if ((dir.getAbsolutePath() + File.separator).equals(storageRoot)) {
      return;
    }
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      if (file.isDirectory()) {
        scanFiles(file, apkFiles, logFiles, tempFiles, listener);
      } else if (file.length() != 0) {
        addFileIfJunk(listener, apkFiles, logFiles, tempFiles, file);
        listener.onFailed(file.getPath().replace("/storage/emulated/0", ""));
      }
    }
  }

  /** APK files go to the first list, .log files to the second, .tmp and .temp files to the third. */
  public void addFileIfJunk(ScanListener listener, List<JunkItem> apkFiles, List<JunkItem> logFiles, List<JunkItem> tempFiles, File file) {
    String name = file.getName().toLowerCase(Locale.ROOT);
    List<JunkItem> target;
    if (isApk(name)) {
      target = apkFiles;
    } else if (name.endsWith(".log")) {
      target = logFiles;
    } else if (name.endsWith(".tmp") || name.endsWith(".temp")) {
      target = tempFiles;
    } else {
      return;
    }
    JunkItem item = new JunkItem();
    item.size = file.length();
    item.path = file.getAbsolutePath();
    item.name = file.getName();
    item.selected = true;
    target.add(item);
    totalSize += item.size;
    listener.onStarted();
  }

  public boolean isApk(String path) {
    return path != null && path.toLowerCase(Locale.ROOT).endsWith(".apk");
  }

  /** Builds a group of the items with their summed size, all selected or all cleared. */
  public JunkGroup createGroup(List<JunkItem> items, String title, boolean selected) {
    JunkGroup group = new JunkGroup();
    group.title = title;
    group.children = items;
    for (JunkItem item : items) {
      group.size += item.size;
    }
    group.setAllSelected(selected);
    return group;
  }

  /** Measures path and stores the size in the field of its type: 4 app cache, 5 data, 6 ads. */
  public void measureSize(int type, String path) {
    long size = sizeOf(new File(path));
    if (type == 4) {
      appCacheSize = size;
    } else if (type == 5) {
      dataCacheSize = size;
    } else if (type == 6) {
      adCacheSize = size;
    }
  }

  private static long sizeOf(File file) {
    if (!file.isDirectory()) {
      return file.length();
    }
    long size = 0;
    File[] files = file.listFiles();
    if (files != null) {
      for (File child : files) {
        size += sizeOf(child);
      }
    }
    return size;
  }

  /** Sums the folders named pkg among files and two levels below them (e.g. Android/data/pkg) into summary. */
  public void findSizeOfPackage(String pkg, File[] files) {
    summary = formatSize(packageSize(pkg, files, 3));
  }

  private static long packageSize(String pkg, File[] files, int depth) {
    long size = 0;
    for (File file : files) {
      if (!file.isDirectory()) {
        continue;
      }
      if (file.getName().equals(pkg)) {
        size += sizeOf(file);
      } else if (depth > 1) {
        File[] children = file.listFiles();
        if (children != null) {
          size += packageSize(pkg, children, depth - 1);
        }
      }
    }
    return size;
  }

  /** Deletes a file, or a folder with all it holds; false when nothing was deleted. */
  public static boolean deleteRecursive(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursive(child);
      }
    }
    return file.delete();
  }

  public static boolean deleteFile(String path) {
    return path != null && !path.isEmpty() && deleteRecursive(new File(path));
  }

  /** E.g. "1.25MB"; 0 gives "0B". */
  public String formatSize(long size) {
    return format(size, "%.2f", "");
  }

  /** E.g. "1.3MB". */
  public String formatSizeSimple(long size) {
    return format(size, "%.1f", "");
  }

  /** E.g. "1MB". */
  public String formatSizeRounded(long size) {
    return format(size, "%.0f", "");
  }

  /** Value and unit joined by '#', e.g. "1.25#MB"; formatSizeParts and formatSizeHash are the same. */
  public String formatSizeAlt(long size) {
    return format(size, "%.2f", "#");
  }

  public String formatSizeParts(long size) {
    return formatSizeAlt(size);
  }

  public String formatSizeHash(long size) {
    return formatSizeAlt(size);
  }

  private static String format(long size, String pattern, String separator) {
    double value = size;
    int unit = 0;
    while (value >= 1024 && unit < UNITS.length - 1) {
      value /= 1024;
      unit++;
    }
    String number = unit == 0 ? String.valueOf(size) : String.format(Locale.getDefault(), pattern, value);
    return number + separator + UNITS[unit];
  }

  /**
   * Scan events: onFailed receives each path as it is scanned (null once the workers are done),
   * onStarted is called whenever junk is found, onFinished gets the groups.
   */
  public interface ScanListener {
    void onStarted();

    void onFinished(List<JunkGroup> groups);

    void onFailed(String path);
  }

  /** Results of scanTotalSize. */
  public interface SizeListener {
    void onSizeKnown(long size);

    void onSizeFinal(long size);
  }

  /** What FileDeleteTask is handed to report back to. */
  public interface Marker {
  }
}
