/*
 * Static helpers shared across the app, grouped around installed apps and the device. They look up
 * app icons (from the application's icon cache before the package manager) and labels, sort file
 * paths by lowercase extension to pick list icons, and read this package's install times from its
 * PackageInfo. They also infer the most recently foregrounded app from the last thirty minutes of
 * usage stats and usage events. Other helpers read settings and device state:
 * notification-listener access, brand checks, connectivity, and the intent that opens this app's
 * notification or details settings. The one activity launch, in openAppSettings, goes through
 * safedkStartActivity, which reports the intent before starting it.
 */
package app.billing;

import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class AppUtils {

    public static boolean initialized = false;
    public interface Callback {
        void onDone();
    }

    /**
     * Converts density-independent pixels to physical pixels for this context's display. Adding
     * 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at density 1.5 is
     * 15.0 + 0.5 = 15.5, giving 15, and 3dp at density 2.625 is 7.875 + 0.5 = 8.375, giving 8.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Returns the icon for a package, falling back to the platform's default app icon when the
     * package is null, is not installed, or any lookup throws.
     */
    public static Drawable getAppIcon(Context context, String appPackage) {
        Drawable icon = null;
        try {
            if (appPackage != null) {
                LruCache<String, Drawable> cache = SuApp.getInstance().iconCache;
                // The shared LruCache is read only when it exists and holds entries, and this
                // method never stores a loaded icon back into it.
                if (cache != null && cache.size() != 0) {
                    icon = cache.get(appPackage);
                }
                if (icon == null) {
                    PackageManager packageManager = context.getPackageManager();
                    // getApplicationInfo throws NameNotFoundException for an uninstalled package,
                    // and the catch below turns that into the default icon.
                    icon = packageManager.getApplicationInfo(appPackage, 0).loadIcon(packageManager);
                }
                if(icon != null) {
                    return icon;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ContextCompat.getDrawable(context, android.R.drawable.sym_def_app_icon);
    }

    /**
     * Returns the user-visible label of an installed package, or the literal "APP" when the
     * package manager cannot find it.
     */
    public static String getAppLabel(Context context, String appPackage) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(appPackage, 0);
            return info.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "APP";
        }
    }

    /**
     * Formats the current moment as a two-digit day, a two-digit month and a four-digit year
     * separated by hyphens, using the default time zone.
     */
    public static String getTodayDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * FLAG_IMMUTABLE is added only from API 23 (M), the level where that constant exists. Both
     * branches keep FLAG_UPDATE_CURRENT, so an existing matching PendingIntent takes the new
     * extras.
     */
    public static int getPendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    /**
     * Reads the bundled game_apps.json asset, which must hold a JSON array of strings, and parses
     * it with Gson. The anonymous TypeToken subclass keeps the List<String> element type that
     * erasure would otherwise drop.
     */
    public static List<String> loadGameAppList() {
        Context context = SuApp.getInstance();
        StringBuilder buf = new StringBuilder();
        AssetManager am = context.getAssets();
        try {
            InputStream json = am.open("game_apps.json");
            BufferedReader in = new BufferedReader(new InputStreamReader(json, StandardCharsets.UTF_8));
            String str;

            // Lines are joined without separators, which works for JSON because newlines there are
            // only whitespace between tokens.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();

        } catch (IOException e) {
            // After a read failure the buffer still holds the lines read before it, and that text
            // is passed to Gson below as it is.
            e.printStackTrace();
        }
        String jsonStr = buf.toString();
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>(){}.getType();
        List<String> apps = gson.fromJson(jsonStr, type);
        return apps;
    }

    /**
     * Picks a list icon by extension, testing in this order: apk, archive, audio, document, then
     * image or video, which return null. Anything else, including a path with no extension, gets
     * the generic file icon. A null path throws on toLowerCase.
     */
    public static Drawable getFileIcon(String path) {
        if (path.toLowerCase().endsWith(".apk")) {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_apk);
        } else if (isArchiveFile(path)) {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_archive);
        } else if (isAudioFile(path)) {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_audio);
        } else if (isDocumentFile(path)) {
            return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_document);
        } else if (isImageFile(path) || isVideoFile(path)) {
            // images and videos get no fixed icon
            return null;
        }
        return ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_other);
    }

    /**
     * Each classifier lowercases the path and tests only its ending, so "IMG.JPG" counts as an
     * image.
     */
    public static boolean isImageFile(String path) {
        return (path.toLowerCase().endsWith(".jpg")
                || path.toLowerCase().endsWith(".png")
                || path.toLowerCase().endsWith(".jpeg")
                || path.toLowerCase().endsWith(".bmp"));
    }

    public static boolean isVideoFile(String path) {
        return (path.toLowerCase().endsWith(".mp4")
                || path.toLowerCase().endsWith(".avi")
                || path.toLowerCase().endsWith(".wmv")
                || path.toLowerCase().endsWith(".mpeg")
                || path.toLowerCase().endsWith(".mpg")
                || path.toLowerCase().endsWith(".mov"));
    }

    /**
     * Matching is by suffix, which is why both ".doc" and ".docx" are listed: a path ending in
     * ".docx" does not end in ".doc".
     */
    public static boolean isDocumentFile(String path) {
        return (path.toLowerCase().endsWith(".txt")
                || path.toLowerCase().endsWith(".pdf")
                || path.toLowerCase().endsWith(".doc")
                || path.toLowerCase().endsWith(".ppt")
                || path.toLowerCase().endsWith(".xls")
                || path.toLowerCase().endsWith(".docx")
                || path.toLowerCase().endsWith(".pptx")
                || path.toLowerCase().endsWith(".xlsx")
                || path.toLowerCase().endsWith(".csv")
                || path.toLowerCase().endsWith(".xml")
                || path.toLowerCase().endsWith(".log")
                || path.toLowerCase().endsWith(".html")
                || path.toLowerCase().endsWith(".conf"));
    }

    public static boolean isAudioFile(String path) {
        return (path.toLowerCase().endsWith(".mp3")
                || path.toLowerCase().endsWith(".wav")
                || path.toLowerCase().endsWith(".aif")
                || path.toLowerCase().endsWith(".aiff")
                || path.toLowerCase().endsWith(".wma")
                || path.toLowerCase().endsWith(".ape"));
    }

    public static boolean isArchiveFile(String path) {
        return (path.toLowerCase().endsWith(".zip")
                || path.toLowerCase().endsWith(".rar")
                || path.toLowerCase().endsWith(".7z"));
    }

    /**
     * Counts whole days since first install, plus one, so the install day is day 1. Integer
     * division floors the elapsed time: 36 hours gives 1 full day and returns 2. If this package's
     * info can't be read, diff stays 0 and the result is 1.
     */
    public static int getDaysSinceInstall(Context context)
    {
        PackageManager pm = context.getPackageManager();
        long installed = 0;
        int diff = 0;

        try
        {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            installed = packageInfo.firstInstallTime;
            // 1000 * 60 * 60 * 24 = 86,400,000 fits in an int, and the subtraction and division
            // happen in long before the cast.
            diff = (int)((Calendar.getInstance().getTimeInMillis() - installed) / (1000 * 60 * 60 * 24));
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return diff + 1;
    }

    /**
     * Returns this package's first install time in epoch milliseconds, or 0 when its PackageInfo
     * can't be found.
     */
    public static long getFirstInstallTime(Context context)
    {
        PackageManager pm = context.getPackageManager();
        long installed = 0;

        try
        {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            installed = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return installed;
    }

    /**
     * Returns the package that seems to be in the foreground now, or "" when that can't be
     * decided. It needs usage-access permission: without it the stats list comes back empty and
     * the result is "".
     */
    public static String getRecentForegroundApp(Context context) {

        if (context == null) {
            return "";
        }

        String foregroundTaskPackageName = "";
        long currentTimeMilis = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null) {
            return "";
        }

        // Queries usage buckets that overlap the last 30 minutes (30 * 60 * 1000 = 1,800,000 ms).
        List<UsageStats> usageStatsList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, currentTimeMilis - 30 * 60 * 1000, currentTimeMilis);
        if (usageStatsList == null) {
            return "";
        }

        int usageStatsListSize = usageStatsList.size();
        if (usageStatsListSize > 0) {
            // Keying by lastTimeUsed makes lastKey() the most recently used package. Two entries
            // with the same timestamp collapse into whichever was put last.
            SortedMap<Long, UsageStats> usageStatsSortedMap = new TreeMap<>();
            for (UsageStats usageStats: usageStatsList) {
                usageStatsSortedMap.put(usageStats.getLastTimeUsed(), usageStats);
            }
            String recentPackageName = usageStatsSortedMap.get(usageStatsSortedMap.lastKey()).getPackageName();

            // Replays the events of the same 30-minute window, keeping only those of the chosen
            // package.
            UsageEvents usageEvents = usm.queryEvents(currentTimeMilis - 30 * 60 * 1000, currentTimeMilis);
            if (usageEvents == null) {
                return "";
            }

            // foreground events minus background events, restarted from zero when it drops below zero
            int foregroundCount = 0;
            while (usageEvents.hasNextEvent()) {
                UsageEvents.Event event = new UsageEvents.Event();
                usageEvents.getNextEvent(event);
                int eventType = event.getEventType();

                if (event.getPackageName() == null || !event.getPackageName().equals(recentPackageName)) {
                    continue;
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        foregroundCount++;
                    } else if (eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
                        foregroundCount--;
                        if (foregroundCount < 0) {
                            foregroundCount = 0;
                        }
                    }
                } else {
                    if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        foregroundCount++;
                    } else if (eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
                        foregroundCount--;
                        if (foregroundCount < 0) {
                            foregroundCount = 0;
                        }
                    }
                }
            }
            // A positive count means the package entered the foreground more often than it left.
            // FG, BG, FG ends at 1 and returns the package, while BG, FG, BG goes 0 (clamped), 1,
            // 0 and returns "".
            if (foregroundCount > 0) {
                foregroundTaskPackageName = recentPackageName;
            }
        }
        return foregroundTaskPackageName;
    }

    /**
     * Builds a small MICRO_KIND thumbnail from a video path. ThumbnailUtils can return null when
     * the file can't be decoded, so callers must handle null.
     */
    public static Bitmap getVideoThumbnail(String filePath) {
        return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MICRO_KIND);
    }

    /**
     * From API 26 (O) this opens the notification settings of this app by package extra. Older
     * versions open the app details screen through a package: URI in a new, cleared task. A launch
     * failure is printed and recorded to Crashlytics instead of propagating.
     */
    public static void openAppSettings(Context ctx) {
        Intent settingsIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                settingsIntent =
                        new Intent(
                                Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE,
                                        "antivirus.cleaner.speedup.junk");
            } catch (Exception e) {
                settingsIntent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .setData(Uri.fromParts("package",
                                "antivirus.cleaner.speedup.junk", null));
            }
        } else {
            settingsIntent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .setData(Uri.fromParts("package",
                            "antivirus.cleaner.speedup.junk", null));
        }

        try {
            safedkStartActivity(ctx, settingsIntent);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The secure setting lists enabled listeners as colon-separated flattened component names.
     * Returns true when any entry belongs to this app's package. A null or empty setting, or
     * entries that don't parse, count as not enabled.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        String packageName = context.getPackageName();
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null && TextUtils.equals(packageName, cn.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches Build.BRAND against three brand strings without regard to case.
     */
    public static boolean isXiaomiDevice() {
        String manufacturer = Build.BRAND.toLowerCase();
        if (manufacturer.equalsIgnoreCase("XIAOMI") || manufacturer.equalsIgnoreCase("REDMI") || manufacturer.equalsIgnoreCase("MI")) {
            return true;
        }
        return false;
    }

    /**
     * Matches Build.BRAND against two brand strings without regard to case.
     */
    public static boolean isVivoDevice() {
        String manufacturer = Build.BRAND.toUpperCase();
        if (manufacturer.equalsIgnoreCase("VIVO") || manufacturer.equalsIgnoreCase("CPH")) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it returns
     * that network's isAvailable.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        boolean ret = false;
        if (ctx != null) {
            ConnectivityManager connMgr = (ConnectivityManager) ctx.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null) {
                ret = networkInfo.isAvailable();
            }
        }
        return ret;
    }

    /**
     * True only when the first-install and last-update times are equal, meaning the app hasn't
     * been updated since it was installed. A lookup failure gives false. It reads the application
     * singleton, so it needs no context argument.
     */
    public static boolean isFreshInstall() {
        PackageManager packageManager = SuApp.getInstance().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(SuApp.getInstance().getPackageName(), 0);
            return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Starts an activity after logging the call and reporting the intent for ad-click detection
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly. Exceptions from startActivity are not caught here, and
        // openAppSettings relies on that to catch and record them.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }

}
