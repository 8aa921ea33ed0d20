/*
 * Static helpers shared by the app's screens. They resolve icons and labels of installed packages
 * through PackageManager, falling back to a platform default icon, and classify file paths by
 * lower-cased extension to pick a file-type icon. They also read the bundled list of game package
 * names from an asset, report this app's install and update times, and query system services:
 * usage events to tell whether the most recently used package still has a resumed activity, secure
 * settings for notification-listener access, and connectivity. Where no Context is passed,
 * SuApp.getInstance() supplies it, so the application object must already exist.
 */
package antivirus.junkfile.ram.cleaner.base.utils;

import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class Utils {

    /**
     * Mutable global flag, false at class load; nothing in this class reads or sets it.
     */
    public static boolean isInitialized = false;

    /**
     * Called once by observeAppForeground, at the next process-wide resume.
     */
    public interface ResumeCallback {
        void onResumed();
    }

    /**
     * Checks the application's shared LRU icon cache first, then loads the icon from
     * PackageManager. A loaded icon is not put into the cache here. A null package name, an
     * unknown package or any exception yields the platform default app icon, so the result is not
     * null unless that resource lookup fails.
     */
    public static Drawable getAppIcon(Context context, String pkgName) {
        Drawable icon = null;
        try {
            if (null != pkgName) {
                LruCache<String, Drawable> appIconCache = SuApp.getInstance().iconCache;
                // An absent or empty cache is skipped. A cache miss leaves icon null, so the
                // PackageManager path runs.
                if (appIconCache != null && appIconCache.size() != 0) {
                    icon = appIconCache.get(pkgName);
                }
                if (icon == null) {
                    final PackageManager pm = context.getPackageManager();
                    icon = pm.getApplicationInfo(pkgName, 0).loadIcon(pm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (icon != null) {
            return icon;
        }
        return ContextCompat.getDrawable(context, android.R.drawable.sym_def_app_icon);
    }

    /**
     * Reads all of game_apps.json as UTF-8 and parses it with Gson as a JSON array of strings. If
     * the asset can't be read, the builder stays empty, and Gson returns null for empty input, so
     * callers must handle a null list.
     */
    public static List<String> getGameAppPackages() {
        Context context = SuApp.getInstance();

        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(am.open("game_apps.json"), StandardCharsets.UTF_8));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Line breaks are dropped. JSON needs none between tokens, and its strings cannot
                // hold raw newlines, so the parse is unchanged.
                sb.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String jsonString = sb.toString();

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<String> type at runtime, so Gson
        // builds a list of strings rather than raw objects.
        Type type = new TypeToken<List<String>>(){}.getType();

        List<String> allPackages = gson.fromJson(jsonString, type);
        return allPackages;
    }

    /**
     * Tests categories in a fixed order: apk, archive, audio, then document. Images and videos get
     * null rather than a drawable, and any other path gets the rate_star mipmap. For example,
     * "Backup.ZIP" lower-cases to "backup.zip" and returns the archive icon. filePath must be
     * non-null because it is lower-cased first.
     */
    public static Drawable getFileIcon(String filePath) {
        if (filePath.toLowerCase().endsWith(".apk")) {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_apk);
        } else if (isArchiveFile(filePath)) {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_archive_legacy);
        } else if (isAudioFile(filePath)) {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_audio_legacy);
        } else if (isDocumentFile(filePath)) {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_document);
        } else if (isImageFile(filePath) || isVideoFile(filePath)) {
            return null;
        } else {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.rate_star);
        }
    }

    /**
     * Each of these checks lower-cases the whole path, so matching ignores case. Only the ending
     * of the name is tested, never the file's content.
     */
    public static boolean isAudioFile(String filePath) {
        return filePath.toLowerCase().endsWith(".mp3") || filePath.toLowerCase().endsWith(".wav") ||
                filePath.toLowerCase().endsWith(".aif") || filePath.toLowerCase().endsWith(".aiff") ||
                filePath.toLowerCase().endsWith(".wma") || filePath.toLowerCase().endsWith(".ape");
    }

    /**
     * ".docx", ".pptx" and ".xlsx" need their own tests, because ".doc", ".ppt" and ".xls" don't
     * match those endings.
     */
    public static boolean isDocumentFile(String filePath) {
        return filePath.toLowerCase().endsWith(".txt") || filePath.toLowerCase().endsWith(".pdf") ||
                filePath.toLowerCase().endsWith(".doc") || filePath.toLowerCase().endsWith(".ppt") ||
                filePath.toLowerCase().endsWith(".xls") || filePath.toLowerCase().endsWith(".docx") ||
                filePath.toLowerCase().endsWith(".pptx") || filePath.toLowerCase().endsWith(".xlsx") ||
                filePath.toLowerCase().endsWith(".csv") || filePath.toLowerCase().endsWith(".xml") ||
                filePath.toLowerCase().endsWith(".log") || filePath.toLowerCase().endsWith(".html") ||
                filePath.toLowerCase().endsWith(".conf");
    }

    public static boolean isImageFile(String filePath) {
        return filePath.toLowerCase().endsWith(".jpg") || filePath.toLowerCase().endsWith(".png") ||
                filePath.toLowerCase().endsWith(".jpeg") || filePath.toLowerCase().endsWith(".bmp");
    }

    public static boolean isVideoFile(String filePath) {
        return filePath.toLowerCase().endsWith(".mp4") || filePath.toLowerCase().endsWith(".avi") ||
                filePath.toLowerCase().endsWith(".wmv") || filePath.toLowerCase().endsWith(".mpeg") ||
                filePath.toLowerCase().endsWith(".mpg") || filePath.toLowerCase().endsWith(".mov");
    }

    public static boolean isArchiveFile(String filePath) {
        return filePath.toLowerCase().endsWith(".zip") || filePath.toLowerCase().endsWith(".rar") ||
                filePath.toLowerCase().endsWith(".7z");
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds positive
     * values to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the package's user-visible label, or an empty string when the package isn't
     * installed.
     */
    public static String getAppLabel(Context context, String pkgName) {
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        try {
            info = pm.getApplicationInfo(pkgName, 0);
            return info.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_UPDATE_CURRENT alone.
     * From API 31 the platform requires a mutability flag on every PendingIntent.
     */
    public static int getPendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    /**
     * Counts whole days since firstInstallTime, with the install day as day 1. For example, 36
     * hours after install, the integer division gives 1, plus 1 = 2. If the package lookup fails,
     * the count stays 0 and the result is 1.
     */
    public static int getDaysSinceInstall(Context context) {
        long daysSinceInstall = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long installTime = packageInfo.firstInstallTime;
            daysSinceInstall = (System.currentTimeMillis() - installTime) / (1000 * 60 * 60 * 24);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return (int) daysSinceInstall + 1;
    }

    /**
     * Install time in epoch milliseconds, or 0 when the lookup fails.
     */
    public static long getFirstInstallTime(Context context) {
        long installTime = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            installTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return installTime;
    }

    /**
     * Same lookup as getFirstInstallTime but for lastUpdateTime, and it takes its Context from the
     * application instance. The result is 0 on failure.
     */
    public static long getLastUpdateTime() {
        long lastUpdateTime = 0;
        final PackageManager pm = SuApp.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(SuApp.getInstance().getPackageName(), 0);
            lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return lastUpdateTime;
    }

    /**
     * Works in two passes over the last 30 minutes. First, the daily UsageStats pick the package
     * with the greatest lastTimeUsed. Then the raw event stream counts that package's resumes
     * minus pauses. The package is returned only if the count ends above zero, meaning an activity
     * was resumed and not yet paused. Every other outcome, including a null context, service or
     * result, returns an empty string.
     */
    public static String getRecentForegroundApp(Context context) {
        if (context == null) {
            return "";
        }

        long ts = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return "";
        }

        List<UsageStats> usageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ts - 1000 * 60 * 30, //Last Half Hour
                ts);
        if (usageStats == null || usageStats.size() <= 0) {
            return "";
        }

        // The TreeMap sorts by lastTimeUsed ascending, so lastKey() is the latest. Stats with
        // equal times overwrite each other, and the one iterated last is kept.
        SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
        for (UsageStats usageStat : usageStats) {
            mySortedMap.put(usageStat.getLastTimeUsed(), usageStat);
        }
        String recentForegroundApp = "";
        recentForegroundApp = mySortedMap.get(mySortedMap.lastKey()).getPackageName();//package name

        UsageEvents usageEvents = usageStatsManager.queryEvents(ts - 1000 * 60 * 30, ts);
        if (usageEvents == null) {
            return "";
        }

        boolean isForeground = false;
        UsageEvents.Event currentEvent = null;
        // Resumes minus pauses of the package, never below zero
        int activitiesResumed = 0;

        while (usageEvents.hasNextEvent()) {
            // A fresh Event is created on each pass and filled in place by getNextEvent.
            currentEvent = new UsageEvents.Event();
            usageEvents.getNextEvent(currentEvent);
            // Events from every other package are ignored; only the chosen package's resume and
            // pause balance decides the result.
            if (currentEvent.getPackageName() == null || !currentEvent.getPackageName().equals(recentForegroundApp)) {
                continue;
            }

            int event = currentEvent.getEventType();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (event == UsageEvents.Event.ACTIVITY_RESUMED) {
                    activitiesResumed++;
                } else if (event == UsageEvents.Event.ACTIVITY_PAUSED) {
                    // Clamping stops a pause whose matching resume fell before the 30-minute
                    // window from pulling the count negative. For the sequence PAUSED, RESUMED,
                    // the count goes 0 → -1 → 0 → 1, so the package counts as foreground.
                    activitiesResumed--;
                    if (activitiesResumed < 0) {
                        activitiesResumed = 0;
                    }
                }
            } else {
                if (event == UsageEvents.Event.ACTIVITY_RESUMED) {
                    activitiesResumed++;
                }
                if (event == UsageEvents.Event.ACTIVITY_PAUSED) {
                    activitiesResumed--;
                    if (activitiesResumed < 0) {
                        activitiesResumed = 0;
                    }
                }
            }
        }
        if (activitiesResumed > 0) {
            isForeground = true;
        }

        if (isForeground) {
            return recentForegroundApp;
        }
        return "";
    }

    /**
     * Requests the smallest thumbnail kind. ThumbnailUtils returns null when the video can't be
     * decoded.
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
    }

    /**
     * Splits the enabled_notification_listeners secure setting on ':' into flattened component
     * names. Returns true as soon as one of them belongs to this app's package. Entries that fail
     * to parse are skipped, and an unset or empty setting gives false.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        final String flat = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares Build.BRAND, ignoring case, against three fixed brand names; any other brand gives
     * false.
     */
    public static boolean isXiaomiDevice() {
        String brand = Build.BRAND.toLowerCase();
        return brand.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("REDMI") || brand.equalsIgnoreCase("MI");
    }

    /**
     * Uses the active NetworkInfo. Returns false for a null context or when no network is active,
     * otherwise whether that network is available. "connectivity" is the value of
     * Context.CONNECTIVITY_SERVICE.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager conn = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
            NetworkInfo netInfo = conn.getActiveNetworkInfo();
            if (netInfo != null) {
                return netInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * firstInstallTime and lastUpdateTime are equal after installation and differ once the app has
     * been updated. The result is false if the lookup fails.
     */
    public static boolean isFreshInstall() {
        boolean isFresh = false;
        final PackageManager pm = SuApp.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(SuApp.getInstance().getPackageName(), 0);
            isFresh = (packageInfo.firstInstallTime == packageInfo.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return isFresh;
    }

    /**
     * Compares Build.BRAND, ignoring case, against two fixed names; any other brand gives false.
     */
    public static boolean isVivoDevice() {
        String brand = Build.BRAND.toUpperCase();
        return brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("CPH");
    }

    /**
     * Adds a one-shot observer to the process lifecycle. At the next ON_RESUME it removes itself
     * before calling back, so the callback runs at most once. If the process is already resumed,
     * addObserver replays the events up to RESUMED, so the callback runs at once.
     * LifecycleRegistry requires this to be called on the main thread.
     */
    public static void observeAppForeground(ResumeCallback callback) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
                if (callback != null) {
                    callback.onResumed();
                }
            }
        });
    }
}
