/*
 * Starts the process and keeps process-wide state that other code reaches through the static
 * instance, which onCreate sets. onCreate starts the ad SDKs once, creates the notification
 * channels, and registers this object with ProcessLifecycleOwner. It then starts the notification
 * work or service and registers broadcast receivers, storing them on the PopNotifier singleton. It
 * also logs first-run analytics and rebuilds the launcher shortcuts when none exist. The lifecycle
 * observer makes onStart run when the app comes to the foreground and onStop when it leaves.
 * onStart shows the opted-in notifications and reports per-day ad counters. The Room database is
 * built lazily by getDatabase, and on first creation it fills itself through the shared executor.
 */
package antivirus.junkfile.ram.cleaner

import app.applock.service.provider.AppLockerModule
import app.locker.di.AppComponent
import app.locker.module.AppModule
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.multidex.MultiDex
import android.text.Html
import android.util.Log

import androidx.collection.LruCache
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import antivirus.junkfile.ram.cleaner.base.utils.HelperLifecycleObserver
import antivirus.junkfile.ram.cleaner.boost.BoostActivity
import antivirus.junkfile.ram.cleaner.fulldlg.BatteryBroadReceiver
import antivirus.junkfile.ram.cleaner.fulldlg.OtherBroadReceiver
import antivirus.junkfile.ram.cleaner.fulldlg.PkgBroadReceiver
import antivirus.allatix.ram.cleaner.home.VipActivity
import antivirus.junkfile.ram.cleaner.notifi.database.AppDatabase
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService
import antivirus.allatix.ram.cleaner.set.SettingsDlgActivity
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService
import antivirus.junkfile.ram.cleaner.work.BoostNotificationWork
import antivirus.junkfile.ram.cleaner.work.NotificationWork

import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.flurry.android.FlurryAgent
import com.google.android.gms.ads.MobileAds
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

import app.cleaner.main.core.AppHelper
import app.core.AppMarker
import app.core.FlurryListener
import app.core.InstalledAppsSyncTask
import app.ads.nativead.AdManager
import app.account.sync.Analytics
import app.notifi.clean.ListRow
import app.boost.ui.IconCacheLoader
import app.boost.ui.MemoryInfoHelper
import app.loading.PopNotifier
import app.ads.config.RemoteAdConfig
import app.ads.config.RemoteConfigFetcher
import app.screenreceiver.ScreenStateReceiver
import app.cleaner.main.core.tools.NotificationController
import app.cleaner.main.core.tools.common.AdCallbackHolder
import app.billing.AppUtils
import app.billing.NoOpAdMobInitListener
import app.billing.NoOpSdkInitListener

import common.base.BaseApplication

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

open class SuApp : BaseApplication(), LifecycleObserver, Configuration.Provider {

    /** WorkManager starts on first use with this configuration (the manifest adds no initializer). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Cleared on each foreground start; nothing in this class sets it back to true.
     */
    @JvmField var paused = false

    @JvmField
    var database: AppDatabase? = null
    /**
     * Pool shared across the app for background jobs; here it runs InstalledAppsSyncTask and
     * IconCacheLoader. Its core size is 10 threads.
     */
    @JvmField val executor: ScheduledExecutorService = ScheduledThreadPoolExecutor(10)

    /**
     * Dropped on every move to the background, so whoever fills it must rebuild it after the next
     * onStart.
     */
    @JvmField var items: MutableList<ListRow>? = null
    /**
     * True between the process lifecycle's ON_START and ON_STOP, that is, while some activity is
     * visible.
     */
    @JvmField var started: Boolean = false

    /**
     * Both caches start out null, and onCreate starts IconCacheLoader only while either one is
     * still null.
     */
    @JvmField var iconCache: LruCache<String, Drawable>? = null
    @JvmField var labelCache: LruCache<String, String>? = null

    /** The database's create callback, as InstalledAppsSyncTask reaches the app through it. */
    abstract inner class DatabaseCallback : RoomDatabase.Callback() {
        @JvmField val suApp: SuApp = this@SuApp
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a separate Room instance;
     * the first call builds the database and later calls return that same object.
     */
    @Synchronized
    fun getDatabase(): AppDatabase {
        if (database == null) {
            val callback2 = object : DatabaseCallback() {
                // Room calls onCreate only when the database file is first created, not on later
                // opens, so the installed-app sync runs once per fresh database.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Passing the callback itself gives the task the outer SuApp through the suApp
                    // field. The task runs on the shared pool, off the thread that opened the
                    // database.
                    suApp.executor.execute(
                        InstalledAppsSyncTask(
                            this
                        )
                    )
                }
            }
            // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
            // schema version changes and no migration is given, which loses the stored rows.
            database = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "database-name"
            ).addCallback(callback2)
                .fallbackToDestructiveMigration()
                .build()
        }
        return database as AppDatabase
    }

    /**
     * Each read asks PackageManager again and returns a new list; flag 0 requests no extra
     * metadata.
     */
    @get:Synchronized
    val installedApps: List<ApplicationInfo>
        get() {
            val pm = getInstance().applicationContext.packageManager
            return pm.getInstalledApplications(0)
        }

    /**
     * Runs when the first activity of the process starts. The order of work is: clear the ad
     * callback listener, cancel PopNotifier's notifications, show whichever notifications are
     * enabled, then report the ad counters.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        AdCallbackHolder.getInstance().setListener(null)
        paused = false
        PopNotifier.getInstance().cancelNotifications()
        started = true
        if (getSharedPreferences("file_pref", Context.MODE_PRIVATE).getBoolean(
                "game_sppedup_enable",
                false
            )
        ) {
            // Usage-stats access is granted only when the app op mode is exactly MODE_ALLOWED.
            // MODE_DEFAULT, MODE_IGNORED and a missing package all leave hasPermission false.
            val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            var hasPermission = false
            try {
                val appInfo = packageManager.getApplicationInfo(packageName, 0)
                val mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName
                )
                hasPermission = mode == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (hasPermission) {
                if (AppUtils.isNotificationListenerEnabled(this)) {
                }
            }
        }

        //游戏加速通知
        if (AppUtils.isNotificationListenerEnabled(this) && Analytics.isEnabled(
                applicationContext,
                "game_sppedup_notifi_enable"
            )
        ) {
            // The game-speedup notification needs both notification-listener access and the
            // game_sppedup_notifi_enable flag; the notification-center notification below is gated
            // the same way by its own flag.
            NotificationController.getInstance().showGameSpeedupNotification()
        }

        //通知中心
        if (AppUtils.isNotificationListenerEnabled(this) && Analytics.isEnabled(
                applicationContext,
                "notifi_center_enable"
            )
        ) {
            NotificationController.getInstance().showNotifiCenterNotification()
        }

        // Reads the AD_IS_NEW_USER key, which onCreate writes as true on a fresh install.
        if (Analytics.isEnabled(getInstance(), "AD_IS_NEW_USER")) {
            AdManager.getInstance()
            val pastTime =
                System.currentTimeMillis() - AppUtils.getFirstInstallTime(
                    getInstance()
                )
            val isNew: Boolean = AdManager.isNewUser
            // 24*60*60*1000 is 86,400,000 ms, one day. For example, an install 30 hours old gives
            // pastTime 108,000,000, which passes. The AD_REQ_1_24 value is then logged once, and
            // the _UPLOAD flag blocks any repeat.
            if (isNew && pastTime > 24 * 60 * 60 * 1000 && !Analytics.getFileBoolean(
                    "AD_FILE",
                    "AD_REQ_1_24_UPLOAD",
                    false
                )
            ) {
                val map = Analytics.getFileValue(
                    getInstance(),
                    "AD_FILE",
                    "AD_REQ_1_24"
                )
                Analytics.logEventValue(
                    "AD_REQ_1_24",
                    map.toString()
                )
                Analytics.putFileBoolean(
                    "AD_FILE",
                    "AD_REQ_1_24_UPLOAD",
                    true
                )
            }
            AdManager.getInstance()
            if (AdManager.isNewUser) {
                val pastTimE =
                    System.currentTimeMillis() - AppUtils.getFirstInstallTime(
                        getInstance()
                    )
                // 安装后第1-7天，每满一天上报一次
                for (i in 1..7) {
                    // Day i is reached once pastTimE is at least i*86,400,000. For example, at 3.5
                    // days days 1 to 3 are each logged once if not yet uploaded, and i=4 breaks
                    // the loop. Later days are therefore never checked before earlier ones have
                    // passed.
                    if (pastTimE >= i * 24 * 60 * 60 * 1000L) {
                        // Builds keys AD_IPU_1_24 through AD_IPU_7_24; each has its own _UPLOAD
                        // flag, so one day being logged does not block another.
                        val name = "AD_IPU_${i}_24"
                        val neuname = "${name}_UPLOAD"
                        if (!Analytics.getFileBoolean("AD_FILE", neuname, false)) {
                            val map1 = Analytics.getFileValue(
                                getInstance(),
                                "AD_FILE",
                                name
                            )
                            Analytics.logEventValue(
                                name,
                                map1.toString()
                            )
                            Analytics.putFileBoolean("AD_FILE", neuname, true)
                        }
                    } else {
                        break
                    }
                }
            }
        }
    }

    /**
     * Runs when the last activity stops, with ProcessLifecycleOwner's delay. It clears the cached
     * rows and saves whether the live wallpaper is active.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        started = false
        items = null

        //保存当前壁纸的启动状态
        var isRun = DynamicWallpaperService.isLiveWallpaperActive()
        // Saved under IS_RUN_WALL so the wallpaper state can be read after the app leaves the
        // foreground.
        Analytics.putBoolean(getInstance(), "IS_RUN_WALL", isRun)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Called after super.attachBaseContext so the context is attached when the secondary dex
        // files are loaded. It runs before onCreate, so classes in those files can be loaded
        // there.
        MultiDex.install(this)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lantivirus/allatix/ram/cleaner/SuApp;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // Set right after super.onCreate so every getInstance() call later in this method returns
        // this object rather than a newly constructed one.
        instance = this
        // The app locker's screens and service are injected through this graph.
        AppComponent(AppModule(), AppLockerModule(), this, null).inject(this)
        // AppUtils.initialized makes the ad SDK setup run at most once while the flag stays set.
        // Only the MobileAds call is guarded by try/catch; an exception from the Audience Network
        // or AppLovin calls leaves onCreate.
        if (!AppUtils.initialized) {
            try {
                MobileAds.initialize(getInstance(), NoOpAdMobInitListener())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AudienceNetworkAds.initialize(getInstance())

            // The mediation provider is set on the AppLovin instance before initializeSdk is
            // called.
            AppLovinSdk.getInstance(getInstance()).setMediationProvider(AppLovinMediationProvider.MAX);
            AppLovinSdk.initializeSdk(
                getInstance(),
                NoOpSdkInitListener.INSTANCE
            )
            AppUtils.initialized = true
        }

        // Remote config is fetched and activated asynchronously; RemoteConfigFetcher handles the
        // result whenever it completes, after onCreate has returned.
        RemoteAdConfig.remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetcher.INSTANCE)
        // NotificationChannel exists only from API 26. Both channels are silent, with no vibration
        // and no badge, and only the first also sets public lock-screen visibility.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            // 创建通知渠道
            val channel = NotificationChannel(
                "10002",
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(false)
            channel.setSound(null, null)
            channel.enableVibration(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager =
                getSystemService(
                    NotificationManager::class.java
                )!!
            notificationManager.createNotificationChannel(channel)
            val channel2 = NotificationChannel(
                "10001",
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel2.setShowBadge(false)
            channel2.enableVibration(false)
            channel2.setSound(null, null)
            notificationManager.createNotificationChannel(channel2)
        }
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Registering here is what causes onStart and onStop to be called on this object.
        lifecycleOwner.lifecycle.addObserver(this)

        val memoryInfoHelper =
            MemoryInfoHelper.getInstance()
        val size =
            memoryInfoHelper.getAvailableMemory(this)
        // IconCacheLoader starts only when getAvailableMemory returns more than 1E8 (100,000,000
        // in its own units) and either cache is still null.
        if (size > 1E8 && (iconCache == null || labelCache == null)) {
            getInstance().executor.execute(
                IconCacheLoader(
                    AppMarker(this)
                )
            )
        }
        // From API 31 the notification work goes through WorkManager as expedited work.
        // RUN_AS_NON_EXPEDITED_WORK_REQUEST makes it run as normal work when the expedited quota
        // is used up. Below API 31 NotifiService is started directly.
        if (VERSION.SDK_INT >= VERSION_CODES.S) {
            val context = applicationContext
            try {
                val mWorkRequestBuilder: OneTimeWorkRequest.Builder =
                    OneTimeWorkRequest.Builder(
                        NotificationWork::class.java
                    ).addTag("NotificationWork").setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                val oneTimeWorkRequest = mWorkRequestBuilder.build()
                WorkManager.getInstance(context).enqueue(oneTimeWorkRequest)
                val appHelper = AppHelper(this)
                // This observer is added only on API 31 and above, and only when the enqueue
                // before it did not throw.
                ProcessLifecycleOwner.get().lifecycle.addObserver(HelperLifecycleObserver(appHelper))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // IS_BOOST_NOTIFICATION defaults to true, so the boost work is scheduled unless
                // the setting has been turned off.
                if (Analytics.getBoolean(
                        baseContext,
                        "IS_BOOST_NOTIFICATION",
                        true
                    )
                ) {
                    val boostNotificationWorkRequest: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(BoostNotificationWork::class.java)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .addTag("BoostNotificationWork")
                            .build()
                    // Work under this tag is cancelled before the new request is enqueued, so each
                    // process start leaves at most one pending BoostNotificationWork from this
                    // code.
                    WorkManager.getInstance(context).cancelAllWorkByTag("BoostNotificationWork")
                    WorkManager.getInstance(context).enqueue(boostNotificationWorkRequest)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                // From API 26 a service started from the background must go through
                // startForegroundService, and NotifiService must then call startForeground within
                // the system time limit.
                startForegroundService(Intent(this, NotifiService::class.java))
            } else {
                startService(Intent(this, NotifiService::class.java))
            }
        }
        val notifyPage =
            PopNotifier.getInstance()
        // Each receiver lives on the PopNotifier singleton and is registered only while its field
        // is null, so a second onCreate in the same process does not register it twice.
        if (notifyPage.otherReceiver == null) {
            notifyPage.otherReceiver =
                OtherBroadReceiver()
            val other_intentFilter = IntentFilter()
            // ACTION_TIME_TICK is delivered only to receivers registered at runtime, which is why
            // this receiver is registered in code.
            other_intentFilter.addAction(Intent.ACTION_TIME_TICK)
            other_intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED)
            getInstance().registerReceiver(notifyPage.otherReceiver, other_intentFilter)
        }
        if (notifyPage.batteryReceiver == null) {
            notifyPage.batteryReceiver =
                BatteryBroadReceiver()
            val battery_intentFilter = IntentFilter()
            //电池
            battery_intentFilter.addAction(Intent.ACTION_POWER_CONNECTED) //充电中
            battery_intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
            // ACTION_BATTERY_CHANGED is sticky, so registerReceiver also returns its last value;
            // that value is not used here.
            battery_intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
            battery_intentFilter.addAction(Intent.ACTION_BATTERY_OKAY)
            battery_intentFilter.addAction(Intent.ACTION_USER_PRESENT)
            battery_intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED)
            battery_intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION) //网络
            battery_intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            battery_intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            battery_intentFilter.addAction(Intent.ACTION_BATTERY_OKAY)
            battery_intentFilter.addAction(Intent.ACTION_BATTERY_LOW)
            battery_intentFilter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW)
            battery_intentFilter.addAction(Intent.ACTION_DEVICE_STORAGE_OK)
            battery_intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
            battery_intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            getInstance().registerReceiver(notifyPage.batteryReceiver, battery_intentFilter)
        }
        if (notifyPage.pkgReceiver == null) {
            notifyPage.pkgReceiver =
                PkgBroadReceiver()
            val installAppIntentFilter = IntentFilter()
            installAppIntentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
            installAppIntentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package added and removed broadcasts carry a package: data URI, so without this
            // scheme the filter would match none of them.
            installAppIntentFilter.addDataScheme("package")
            getInstance().registerReceiver(notifyPage.pkgReceiver, installAppIntentFilter)
        }
        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withLogLevel(Log.DEBUG)
            .withListener(FlurryListener.instance)
            .build(getInstance(), "YOUR_FLURRY_API_KEY")
        // FIRST_LIVE defaults to true, so NEWUSER is logged on the first run only and the flag is
        // then set to false.
        if (Analytics.getFileBoolean("FIRST_LIVE", "FIRST_LIVE", true)) {
            Analytics.logEvent("NEWUSER")
            Analytics.putFileBoolean("FIRST_LIVE", "FIRST_LIVE", false)
        }
        // On a fresh install both AD_IS_NEW and AD_IS_NEW_USER are set to true; onStart reads
        // AD_IS_NEW_USER.
        if (AppUtils.isFreshInstall()) {
            Analytics.putBoolean(getInstance(), "AD_IS_NEW", true)
            Analytics.putBoolean(getInstance(), "AD_IS_NEW_USER", true)
        }

        try {
            Analytics.initialize(applicationContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val mScreenListener = ScreenStateReceiver()
        val filter2 = IntentFilter()
        filter2.addAction(Intent.ACTION_SCREEN_ON)
        filter2.addAction(Intent.ACTION_SCREEN_OFF)
        filter2.addAction(Intent.ACTION_USER_PRESENT)
        // No reference to this receiver is kept, so it stays registered on the application for the
        // life of the process.
        registerReceiver(mScreenListener, filter2)

//         判断是否需要重新初始化动态桌面icon
        val context1 = applicationContext
        // The shortcuts are rebuilt only when the launcher has no dynamic shortcuts for this app.
        // Each one is in its own try, so a failure in one does not stop the others.
        if (ShortcutManagerCompat.getDynamicShortcuts(context1).size == 0) {
            try {
                val shortcut1 =
                    ShortcutInfoCompat.Builder(context1, "billing")
                        .setShortLabel(context1.getString(R.string.resume_string))
                        .setLongLabel(context1.getString(R.string.resume_string))
                        .setIcon(IconCompat.createWithResource(context1, R.drawable.shortcut_resume))
                val intent1 = Intent(context1, VipActivity::class.java)
                intent1.action = Intent.ACTION_VIEW
                shortcut1.setIntent(intent1).setRank(1).build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val shortcut1 =
                    ShortcutInfoCompat.Builder(context1, "notification")
                        .setShortLabel(context1.getString(R.string.no_disturb_string))
                        .setLongLabel(context1.getString(R.string.no_disturb_string))
                        .setIcon(
                            IconCompat.createWithResource(
                                context1,
                                R.drawable.shortcut_no
                            )
                        )
                val intent1 = Intent(context1, SettingsDlgActivity::class.java)
                intent1.action = Intent.ACTION_VIEW
                val shortcut11 = shortcut1.setIntent(intent1).setRank(2).build()
                // Rank 2 orders this shortcut before the RAM shortcut, which has rank 3.
                ShortcutManagerCompat.pushDynamicShortcut(context1, shortcut11)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                var ramtext = ""
                val appCount =
                    MemoryInfoHelper.getInstance().countUserApps()
                // The label shows the running-app count in red when countUserApps is above zero,
                // otherwise the percentage of memory used. For example, an appCount of 5 puts 5
                // inside the font tag, and Html.fromHtml turns the tag into styled text for the
                // label.
                if (appCount > 0) {
                    ramtext = context1.getString(
                        R.string.apps_in_running,
                        "<font color=\"#FC2F2F\">$appCount</font>"
                    )
                } else {
                    val memoryUsed =
                        MemoryInfoHelper.getInstance().getMemoryUsedPercent(context1)
                    ramtext =
                        context1.getString(R.string.ram_used_tips, "<font color=\"#FC2F2F\">$memoryUsed%</font>")
                }
                val shortcut1 =
                    ShortcutInfoCompat.Builder(context1, "ram").setShortLabel(Html.fromHtml(ramtext))
                        .setLongLabel(Html.fromHtml(ramtext))
                        .setIcon(
                            IconCompat.createWithResource(
                                context1,
                                R.drawable.ic_boost
                            )
                        )
                val intent1 = Intent(context1, BoostActivity::class.java)
                intent1.action = Intent.ACTION_VIEW
                // BoostActivity receives FORM_NOTI_TAG set to true and noti_tag set to 1 when it
                // is opened from this shortcut.
                intent1.putExtra("FORM_NOTI_TAG", true)
                intent1.putExtra("noti_tag", 1)
                val shortcut11 = shortcut1.setIntent(intent1).setRank(3).build()
                ShortcutManagerCompat.pushDynamicShortcut(context1, shortcut11)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The time is reset to 0 only when the shortcuts were rebuilt.
            Analytics.saveTime(context1, 0L)
        }
    }

    interface Marker

    companion object {
        @JvmField
        var instance: SuApp? = null

        @JvmStatic
        fun getInstance(): SuApp {
            // Returns the instance set in onCreate. If none is stored yet, it constructs a new
            // SuApp, stores it, and returns it.
            if (instance == null) {
                instance = SuApp()
            }
            return instance!!
        }
    }
}
