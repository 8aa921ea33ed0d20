package app.account.sync;

import androidx.annotation.Nullable;
import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import antivirus.allatix.ram.cleaner.network.speedtest.view.SpeedTestInfoView;
import antivirus.allatix.ram.cleaner.work.MonitorWork;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.work.CancelWork;
import app.cleaner.core.modules.wifi.WifiInfo;
import app.junk.report.FileSize;
import app.junk.report.SizeUnit;
import app.junk.scan.CleanConfirmDialog;
import app.loading.TimeRange;
import app.scan.ui.ThreatItem;

/**
 * Shared helpers: analytics events (written to the log), SharedPreferences, permission checks and
 * requests, network state, SVGA playback and small formatting helpers. Two-argument preference
 * forms use the file "file_pref"; forms with a file argument name the file.
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static final String PREF_FILE = "file_pref";
    /** Monitoring of a settings screen stops after this long if the permission is never given. */
    private static final long WATCH_TIMEOUT_MINUTES = 2;

    private Analytics() {
    }

    // ---- events ----

    public static void initialize(Context context) {
        Log.d(TAG, "initialize " + context.getPackageName());
    }

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logEvent(String event, String value) {
        Log.d(TAG, event + ": " + value);
    }

    public static void logEventWithValue(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventValue(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventWithSource(String event, String source) {
        logEvent(event, source);
    }

    public static void logEventParam(String event, String param) {
        logEvent(event, param);
    }

    public static void logEventDetail(String event, String detail) {
        logEvent(event, detail);
    }

    public static void logEventWithLabel(String event, String label) {
        logEvent(event, label);
    }

    public static void logAdEvent(String adType, String event) {
        logEvent(adType, event);
    }

    public static void trackEvent(String event) {
        logEvent(event);
    }

    public static void logSimpleEvent(String event) {
        logEvent(event);
    }

    public static void trackScreen(String screen) {
        logEvent(screen);
    }

    public static void logSpeedTestClose(Activity activity) {
        logEvent("SPEED_TEST_CLOSE", activity.getClass().getSimpleName());
    }

    // ---- preferences ----

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs(Context context) {
        return prefs(context, PREF_FILE);
    }

    private static SharedPreferences prefs(String file) {
        return prefs(SuApp.getInstance(), file);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return prefs(file).getBoolean(key, defValue);
    }

    public static boolean getFileBoolean(String file, String key, boolean defValue) {
        return getBoolean(file, key, defValue);
    }

    public static boolean readBooleanFromFile(String file, String key, boolean defValue) {
        return getBoolean(file, key, defValue);
    }

    public static boolean getBooleanPref(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean getBooleanPrefOr(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static boolean getDefaultBoolean(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean hasFlag(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean isEnabled(Context context, String key) {
        return getBoolean(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putFlag(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setFlag(Context context, String key) {
        putBoolean(context, key, true);
    }

    /** Stores the flag that LaunchRoutine reads to stop showing the screen on every launch. */
    public static void logActivityEvent(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveBoolean(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).apply();
    }

    public static void putFileBoolean(String file, String key, boolean value) {
        saveBoolean(file, key, value);
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static int getInt(Context context, String file, String key) {
        return prefs(context, file).getInt(key, 0);
    }

    public static int readCount(Context context, String key) {
        return getInt(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putInt(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static long getPrefLong(Context context, String key) {
        return getLong(context, key);
    }

    public static long getLongPref(Context context, String key) {
        return getLong(context, key);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putLong(Context context, String file, String key, long value) {
        prefs(context, file).edit().putLong(key, value).apply();
    }

    public static void putPrefLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void putLongPref(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void putDefaultLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void setLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void saveLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void recordTime(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void logTimedEvent(Context context, String key, long time) {
        putLong(context, key, time);
    }

    /** Size of the last junk scan, in bytes. */
    public static void recordJunkSize(Context context, long size) {
        putLong(context, "last_junk_size", size);
    }

    public static void saveJunkSize(Context context, long size) {
        recordJunkSize(context, size);
    }

    /** Time the launcher shortcuts were last rebuilt. */
    public static void saveTime(Context context, long time) {
        putLong(context, "shortcut_update_time", time);
    }

    public static String getString(Context context, String file, String key) {
        return prefs(context, file).getString(key, null);
    }

    public static String getPrefString(Context context, String file, String key) {
        return getString(context, file, key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String file, String key, String value) {
        prefs(context, file).edit().putString(key, value).apply();
    }

    public static void putPrefString(Context context, String file, String key, String value) {
        putString(context, file, key, value);
    }

    public static void clearPreference(Context context, String file, String key, String value) {
        putString(context, file, key, value);
    }

    public static void putDate(Context context, String key, String date) {
        putString(context, key, date);
    }

    public static void saveString(String key, String value) {
        putString(SuApp.getInstance(), key, value);
    }

    /** The stored value, or null when the key was never written. */
    @Nullable
    public static Object getFileValue(Context context, String file, String key) {
        return prefs(context, file).getAll().get(key);
    }

    private static <T> List<T> readJsonList(SharedPreferences prefs, String key, Type type) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, type);
    }

    /** Threat list stored as JSON; an empty list when nothing is stored. */
    public static List<ThreatItem> getList(Context context, String file, String key) {
        List<ThreatItem> list = readJsonList(prefs(context, file), key,
                new TypeToken<List<ThreatItem>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static List<ThreatItem> readList(Context context, String file, String key) {
        return getList(context, file, key);
    }

    public static List<ThreatItem> loadList(Context context, String file, String key) {
        return getList(context, file, key);
    }

    /** Wi-Fi names stored by the result screen; null when none are stored. */
    public static List<String> getStringList(Context context, String key) {
        return readJsonList(prefs(context, "wifi_file_name"), key,
                new TypeToken<List<String>>() { }.getType());
    }

    /** Charge speed samples stored by PopNotifier; null when none are stored. */
    public static List<TimeRange> getBatterySamples(Context context) {
        return readJsonList(prefs(context, "BATTERY_LEVEL_FILE"), "BATTERY_LEVEL_KEY",
                new TypeToken<List<TimeRange>>() { }.getType());
    }

    /** Networks stored by the result screen; a new mutable list when none are stored. */
    public static List<WifiInfo> getSavedWifiList() {
        List<WifiInfo> list = readJsonList(prefs("WIFI_INFO_FILE"), "WIFI_INFO_KEY",
                new TypeToken<List<WifiInfo>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The stored network with the same name and BSSID, or null. */
    public static WifiInfo findSavedWifi(WifiInfo wifi) {
        for (WifiInfo saved : getSavedWifiList()) {
            if (TextUtils.equals(saved.getName(), wifi.getName())
                    && TextUtils.equals(saved.getBssid(), wifi.getBssid())) {
                return saved;
            }
        }
        return null;
    }

    public static List<String> loadClipTexts() {
        List<String> list = readJsonList(prefs(SuApp.getInstance()), "CLIP_TEXTS",
                new TypeToken<List<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveClipTexts(List<String> texts) {
        putString(SuApp.getInstance(), "CLIP_TEXTS", new Gson().toJson(texts));
    }

    // ---- permissions ----

    /** All-files access from Android 11, storage read permission before. */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean hasStorageAccess(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean hasFilePermission(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean checkAccess(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean isPermissionGranted(Context context) {
        return hasStoragePermission(context);
    }

    /** The live wallpaper reads its video from storage. */
    public static boolean hasWallpaperFile(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean isWallpaperPromptDue(Context context) {
        return hasStoragePermission(context);
    }

    /** The folder stage of a virus scan needs storage access. */
    public static boolean shouldScanFolders(Context context) {
        return hasStoragePermission(context);
    }

    /** The automatic junk scan needs storage access. */
    public static boolean isAutoScanEnabled(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Type 7 of the permission monitor: Wi-Fi is connected. */
    public static boolean isAccessGranted(Context context) {
        return isWifiConnected(context);
    }

    /**
     * Explains the all-files permission in a dialog; confirming opens the system screen (Android
     * 11 and later, request code 1, monitored so the user comes back to target) or asks for the
     * storage permissions (request code 2).
     */
    public static void requestPermission(Fragment fragment, Activity activity, Class<?> target,
                                         CleanConfirmDialog.ConfirmCallback callback) {
        if (activity == null) {
            return;
        }
        new CleanConfirmDialog(activity, new CleanConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                requestStorage(fragment, activity, target);
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        }).show();
    }

    public static void requestAccess(Fragment fragment, Activity activity, Class<?> target,
                                     CleanConfirmDialog.ConfirmCallback callback) {
        requestPermission(fragment, activity, target, callback);
    }

    public static void requestFilePermission(Fragment fragment, Activity activity, Class<?> target,
                                             CleanConfirmDialog.ConfirmCallback callback) {
        requestPermission(fragment, activity, target, callback);
    }

    public static void requestStoragePermission(Fragment fragment, Activity activity, Class<?> target,
                                                CleanConfirmDialog.ConfirmCallback callback) {
        requestPermission(fragment, activity, target, callback);
    }

    public static void showPermissionDialog(Fragment fragment, Activity activity, Class<?> target,
                                            CleanConfirmDialog.ConfirmCallback callback) {
        requestPermission(fragment, activity, target, callback);
    }

    private static void requestStorage(Fragment fragment, Activity activity, Class<?> target) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, 1);
            } else {
                activity.startActivityForResult(intent, 1);
            }
            watchPermission(target, 3);
        } else {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (fragment != null) {
                fragment.requestPermissions(permissions, 2);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, 2);
            }
        }
    }

    /**
     * Polls permission type (1 overlay, 3 files, 4 usage access, 5 notification listener,
     * 6 notifications, 7 Wi-Fi) in MonitorWork and opens target once it is granted; the polling
     * is cancelled by CancelWork after WATCH_TIMEOUT_MINUTES.
     */
    private static void watchPermission(Class<?> target, int type) {
        MonitorWork.targetActivity = target;
        MonitorWork.cleanType = type;
        WorkManager workManager = WorkManager.getInstance(SuApp.getInstance());
        workManager.cancelAllWorkByTag("MonitorWork");
        workManager.cancelAllWorkByTag("CancelWork");
        workManager.enqueue(new OneTimeWorkRequest.Builder(MonitorWork.class)
                .addTag("MonitorWork").build());
        workManager.enqueue(new OneTimeWorkRequest.Builder(CancelWork.class)
                .setInitialDelay(WATCH_TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .addTag("CancelWork").build());
    }

    public static void setReturnActivity(Class<?> target, int type) {
        watchPermission(target, type);
    }

    public static void startPermissionWatch(Class<?> target, int type) {
        watchPermission(target, type);
    }

    public static void scheduleReturn(Class<?> target, int type) {
        watchPermission(target, type);
    }

    public static void openScreen(Class<?> target, int type) {
        watchPermission(target, type);
    }

    public static void openActivityForResult(Class<?> target, int type) {
        watchPermission(target, type);
    }

    public static void trackActivity(Class<?> target, int type) {
        watchPermission(target, type);
    }

    public static void logPermissionRequest(Class<?> target, int type) {
        logEvent("PERMISSION_REQUEST", String.valueOf(type));
        watchPermission(target, type);
    }

    public static void logScreen(Class<?> target, int type) {
        watchPermission(target, type);
    }

    // ---- network ----

    public static boolean isNetworkConnected(Context context) {
        NetworkCapabilities caps = networkCapabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities caps = networkCapabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private static NetworkCapabilities networkCapabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        return cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** SSID of the connected Wi-Fi without quotes ("<unknown ssid>" when it cannot be read). */
    public static String getWifiName(Context context) {
        String ssid = wifiManager(context).getConnectionInfo().getSSID();
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String getConnectWifiSsid(Context context) {
        return getWifiName(context);
    }

    public static String getWifiBssid(Context context) {
        return wifiManager(context).getConnectionInfo().getBSSID();
    }

    /** The Wi-Fi name on Wi-Fi, else the mobile operator's name. */
    public static String getNetworkName(Context context) {
        if (isWifiConnected(context)) {
            return getWifiName(context);
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /** Turns Wi-Fi on; from Android 10 apps may not, so the Wi-Fi panel is opened instead. */
    public static void enableWifi(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.startActivity(new Intent(Settings.Panel.ACTION_WIFI));
        } else {
            wifiManager(activity).setWifiEnabled(true);
        }
    }

    public static void openWifiSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    // ---- SVGA ----

    /** Plays an SVGA asset; loops of 0 or less repeats forever. */
    public static void playSvga(Context context, SVGAImageView view, String assetName, int loops) {
        if (context == null || view == null) {
            return;
        }
        new SVGAParser(context).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setLoops(Math.max(loops, 0));
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                Log.w(TAG, "cannot decode " + assetName);
            }
        }, null);
    }

    public static void loadSvga(Context context, SVGAImageView view, String assetName, int loops) {
        playSvga(context, view, assetName, loops);
    }

    public static void playSvgaAsset(Context context, SVGAImageView view, String assetName, int loops) {
        playSvga(context, view, assetName, loops);
    }

    public static void showSvga(Context context, SVGAImageView view, String assetName, int loops) {
        playSvga(context, view, assetName, loops);
    }

    // ---- speed test views ----

    public static void setInfoIcon(SpeedTestInfoView view, int drawableRes) {
        view.getIconIv().setImageResource(drawableRes);
    }

    public static void setInfoText(SpeedTestInfoView view, String text) {
        view.getValueTv().setText(text);
    }

    public static void setValue(SpeedTestInfoView view, String text) {
        setInfoText(view, text);
    }

    // ---- storage, sizes, apps ----

    private static StatFs dataStat() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    /** Free internal storage, in percent. */
    public static int getStorageLevel() {
        StatFs stat = dataStat();
        return (int) (stat.getAvailableBytes() * 100 / stat.getTotalBytes());
    }

    /** Used internal storage, in percent. */
    public static int getStoragePercent() {
        return 100 - getStorageLevel();
    }

    /** Bytes in decimal units (1000 based), e.g. 1,500,000 gives 1.5 MB. */
    public static FileSize formatSize(long bytes) {
        SizeUnit unit;
        if (bytes >= SizeUnit.GigabyteUnit.INSTANCE.getBytesPerUnit()) {
            unit = SizeUnit.GigabyteUnit.INSTANCE;
        } else if (bytes >= SizeUnit.MegabyteUnit.INSTANCE.getBytesPerUnit()) {
            unit = SizeUnit.MegabyteUnit.INSTANCE;
        } else if (bytes >= SizeUnit.KilobyteUnit.INSTANCE.getBytesPerUnit()) {
            unit = SizeUnit.KilobyteUnit.INSTANCE;
        } else {
            unit = SizeUnit.ByteUnit.INSTANCE;
        }
        return new FileSize((float) bytes / unit.getBytesPerUnit(), unit);
    }

    public static Bitmap getAppIcon(Context context, String packageName) {
        Drawable drawable;
        try {
            drawable = context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    // ---- dates and delays ----

    /** Today as a key for daily records, e.g. "2024-05-31". */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
    }

    public static String todayKey() {
        return getCurrentDate();
    }

    /** Time of day, e.g. "14:05". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().getTime());
    }

    /** Auto-clean records older than one month are dropped. */
    public static long cutoffDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /** Days in the current month: the last x value of the monthly charts (day of month). */
    public static int maxMonthXValue() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int lastIndex() {
        return maxMonthXValue();
    }

    /** Minutes in milliseconds. */
    public static long initialDelay(int minutes) {
        return TimeUnit.MINUTES.toMillis(minutes);
    }

    /** Hours in milliseconds. */
    public static long cumulativeDelay(int hours) {
        return TimeUnit.HOURS.toMillis(hours);
    }
}
