/*
 * Turns a tap on a permission row in PermManagerActivity into a launch of the matching system
 * settings screen, keyed by the row position. Positions 1 to 6 each pick an intent, and position 2
 * builds a brand-specific list of vendor auto-start screens and tries them in turn. Every launch
 * goes through the two companion helpers, which drop null intents and report the intent to
 * BrandSafetyUtils before starting it. After the launch, onItemClick may post a GuideRunnable and
 * log the request. It then stores the position in activity.pendingPermission, which
 * PermissionResultCallback later reads to label its success or failure event.
 */
package app.permission

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.permmanager.PermManagerActivity
import app.account.sync.Analytics
import app.billing.AppUtils
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

/**
 * Holds only the activity, which serves as the launch context, the source of packageName, the
 * GuideRunnable target and the holder of pendingPermission.
 */
class PermissionIntentLauncher(private val activity: PermManagerActivity) :
        PermissionAdapter.ItemClickListener {
    override fun onItemClick(position: Int) {
        // Starts true and is cleared by branches that open a screen with no guide. For example,
        // position 4 keeps it true, so the guide is posted 600 ms later, while position 6 clears
        // it.
        var showHelpWindow = true
        when (position) {
            // draw over other apps
            1 -> {
                // Launched from the Application context, which needs FLAG_ACTIVITY_NEW_TASK set
                // here. CLEAR_TASK also clears any existing task of the target before it starts.
                startActivityFromApplication(SuApp.getInstance(), Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" +
                        "antivirus.cleaner.speedup.junk")
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            // vendor auto-start / background start managers
            2 -> {
                // One intent is reused for every candidate and only its component changes per
                // attempt, so the flags added on the next line apply to all of them.
                val mainIntent = Intent()
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val componentsList = ArrayList<ComponentName?>()
                // Lowercased so a brand reported as "Xiaomi" or "OPPO" matches the lowercase keys.
                // A brand with no key leaves the list empty, so the loop below does nothing and
                // the tap opens no screen.
                val brand = android.os.Build.BRAND.lowercase()
                when (brand) {
                    "redmi", "xiaomi", "mi" -> componentsList.add(ComponentName.unflattenFromString(
                            "com.miui.securitycenter/com.miui.permcenter.autostart." +
                                    "AutoStartManagementActivity"))
                    "oppo" -> {
                        // Several candidates per brand, in a fixed order. The loop stops at the
                        // first one that starts, so earlier entries take priority over later ones.
                        componentsList.run {
                            add(ComponentName.unflattenFromString("com.coloros.safecenter/" +
                                    ".startupapp.StartupAppListActivity"))
                            add(ComponentName.unflattenFromString("com.coloros.safecenter/" +
                                    ".permission.startup.StartupAppListActivity"))
                            add(ComponentName.unflattenFromString("com.oppo.safe/" +
                                    ".permission.startup.StartupAppListActivity"))
                            add(ComponentName.unflattenFromString("com.coloros" +
                                    ".oppoguardelf/com.coloros.powermanager.fuelgaue." +
                                    "PowerUsageModelActivity"))
                            add(ComponentName.unflattenFromString("com.coloros.safecenter/com" +
                                    ".coloros.privacypermissionsentry.PermissionTopActivity"))
                        }
                    }
                    "vivo", "cph" -> {
                        componentsList.run {
                            add(ComponentName.unflattenFromString("com.vivo.permissionmanager/" +
                                    ".activity.BgStartUpManagerActivity"))
                            add(ComponentName.unflattenFromString("com.iqoo.secure/" +
                                    ".ui.phoneoptimize.BgStartUpManager"))
                            add(ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity"))
                        }
                    }
                    "ulong" -> componentsList.add(ComponentName.unflattenFromString("com" +
                            ".yulong.android.coolsafe/.ui.activity." +
                            "autorun.AutoRunListActivity"))
                    "letv" -> {
                        componentsList.run {
                            add(ComponentName.unflattenFromString("com.letv.android.letvsafe/" +
                                    ".AutobootManageActivity"))
                            add(ComponentName.unflattenFromString("com" +
                                    ".letv.android.permissionautoboot/.AutobootManageActivity"))
                            add(ComponentName.unflattenFromString("com" +
                                    ".letv.android.letvsafe/.BackgroundAppManageActivity"))
                            add(ComponentName.unflattenFromString("com" +
                                    ".letv.android.permissionautoboot/.BackgroundAppManageActivity"))
                        }
                    }
                    "360" -> componentsList.add(ComponentName.unflattenFromString("com" +
                            ".yulong.android.coolsafe/.ui.activity" +
                            ".autorun.AutoRunListActivity"))
                    "zte" -> componentsList.add(ComponentName.unflattenFromString("com.zte" +
                            ".heartyservice/.autorun.AppAutoRunManager"))
                    "oneplus" -> componentsList.add(ComponentName.unflattenFromString("com" +
                            ".oneplus.security/.chainlaunch." +
                            "view.ChainLaunchAppListActivity"))
                    "samsung" -> {
                        componentsList.run {
                            add(ComponentName.unflattenFromString("com.samsung.android." +
                                    "sm_cn/com.samsung.android.sm.appmanagement." +
                                    "ui.AppManagementListActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android." +
                                    "sm_cn/com.samsung.android.sm.ui.ram.AutoRunActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android.sm/com" +
                                    ".samsung.android.sm.ui.ram.AutoRunActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android." +
                                    "sm_cn/com.samsung.android.sm_cn.autorun.ui.AutoRunActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android." +
                                    "sm_cn/com.samsung.android.sm.ui.appmanagement.AppManagementActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android." +
                                    "sm_cn/com.samsung.android.sm.ui.cstyleboard." +
                                    "SmartManagerDashBoardActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android.sm_cn/" +
                                    ".ui.ram.RamActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android.sm_cn/" +
                                    ".app.dashboard.SmartManagerDashBoardActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android.sm/com" +
                                    ".samsung.android.sm.ui.appmanagement.AppManagementActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android.sm/com" +
                                    ".samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android.sm/" +
                                    ".ui.ram.RamActivity"))
                            add(ComponentName.unflattenFromString("com.samsung.android.sm/" +
                                    ".app.dashboard.SmartManagerDashBoardActivity"))
                        }
                    }
                    "huawei", "honor" -> componentsList.run {
                        add(ComponentName.unflattenFromString("com" +
                                ".huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"))
                        add(ComponentName.unflattenFromString("com.huawei.systemmanager/" +
                                ".appcontrol.activity.StartupAppControlActivity"))
                        add(ComponentName.unflattenFromString("com.huawei.systemmanager/" +
                                ".optimize.process.ProtectActivity"))
                        add(ComponentName.unflattenFromString("com.huawei.systemmanager/" +
                                ".optimize.bootstart.BootStartActivity"))
                    }
                    "lenovo" -> componentsList.add(ComponentName.unflattenFromString("com.lenovo" +
                            ".security/.purebackground.PureBackgroundActivity"))
                    "htc" -> componentsList.add(ComponentName.unflattenFromString("com.htc" +
                            ".pitroad/.landingpage.activity.LandingPageActivity"))
                    "asus" -> componentsList.add(ComponentName.unflattenFromString("com.asus" +
                            ".mobilemanager/.MainActivity"))
                    "f" -> componentsList.add(ComponentName.unflattenFromString("com.gionee" +
                            ".softmanager/.MainActivity"))
                    "meizu" -> componentsList.run {
                        add(ComponentName.unflattenFromString("com.meizu" +
                                ".safe/.permission.SmartBGActivity"))
                        add(ComponentName.unflattenFromString("com.meizu" +
                                ".safe/.permission.PermissionMainActivity"))
                    }
                    "smartisanos" -> componentsList.add(ComponentName.unflattenFromString("com.smartisanos" +
                            ".security/.invokeHistory.InvokeHistoryActivity"))
                    "coolpad" -> componentsList.add(ComponentName.unflattenFromString("com.yulong" +
                            ".android.security/com.yulong.android.seccenter.tabbarmain"))
                }
                // open the first component that can be launched
                Try@ for (component in componentsList) {
                    // The list holds ComponentName? because unflattenFromString returns null for a
                    // string it cannot parse, so an entry may be null.
                    mainIntent.component = component
                    // A component that is not installed makes startActivity throw, typically
                    // ActivityNotFoundException. The catch prints it and the loop moves on to the
                    // next candidate, so if every candidate throws, the tap opens nothing.
                    try {
                        startActivityFromActivity(activity, mainIntent)
                        break@Try
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // Cleared after the loop whether or not a screen opened, so position 2 never shows
                // the guide and never logs the request.
                showHelpWindow = false
            }
            // notification listener access
            5 -> {
                // Opened from the activity context, so no task flags are added, and the guide
                // stays enabled.
                if (Build.VERSION.SDK_INT >= 22) startActivityFromActivity(activity, Intent(Settings
                        .ACTION_NOTIFICATION_LISTENER_SETTINGS))
                else startActivityFromActivity(activity, Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            }
            // usage access
            4 -> {
                // Like position 1, this goes through the Application context with NEW_TASK set,
                // and the guide stays enabled.
                startActivityFromApplication(SuApp.getInstance(), Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            // all files access
            3 -> {
                // The all-files-access settings actions exist from VERSION_CODES.R on, so older
                // versions get the app details screen instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    try {
                        val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        // The package URI points the screen at this app's own entry. If that
                        // launch throws, the catch opens the general list and skips the guide.
                        intent.data = Uri.parse("package:" + activity.packageName)
                        startActivityFromActivity(activity, intent)
                    } catch (e: Exception) {
                        startActivityFromActivity(activity, Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                        showHelpWindow = false
                    }
                } else {
                    // On versions before R this opens the details screen with NEW_TASK and
                    // CLEAR_TASK, and no guide follows.
                    startActivityFromActivity(activity, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent
                            .FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).setData(
                            Uri.fromParts("package", "antivirus.cleaner.speedup.junk", null)))
                    showHelpWindow = false
                }
            }
            // app settings
            6 -> {
                // AppUtils performs the launch. No guide is shown, but the request is still logged
                // below through the position == 6 branch.
                AppUtils.openAppSettings(activity)
                showHelpWindow = false
            }
            else -> showHelpWindow = false
        }
        // The guide and the log entry go together for positions 1, 4 and 5, and for position 3
        // when its first launch succeeds. Position 6 only logs, while 2 and unknown positions do
        // neither. An exception from the launches at 1, 4 or 5 is not caught, so it leaves the
        // method before this point.
        if (showHelpWindow) {
            // postDelayed takes milliseconds, so GuideRunnable runs on the main thread 600 ms
            // after the tap.
            Handler(Looper.getMainLooper()).postDelayed(GuideRunnable(activity), 600)
            Analytics.logPermissionRequest(PermManagerActivity::class.java, position)
        } else if (position == 6)
            Analytics.logPermissionRequest(PermManagerActivity::class.java, position)
        // Recorded for every position, unknown ones included. PermissionResultCallback logs it
        // when the status check reports back and resets it to 0 on success.
        activity.pendingPermission = position
    }

    /**
     * Both helpers follow the same steps: log the call, return on null, pass the intent to
     * BrandSafetyUtils.detectAdClick, then start it. Exceptions from startActivity reach the
     * caller, and the branches for positions 2 and 3 rely on that to try alternatives.
     */
    companion object {
        // Starts the intent through SafeDK's ad-click detection.
        @JvmStatic
        fun startActivityFromActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is dropped after the log line, so the caller sees neither a launch nor
            // an exception.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
            activity.startActivity(intent)
        }

        // Starts the intent through SafeDK's ad-click detection.
        @JvmStatic
        fun startActivityFromApplication(application: Application, intent: Intent?) {
            // Same sequence as the activity variant, but starting from an Application context
            // requires FLAG_ACTIVITY_NEW_TASK on the intent, which both callers set.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
            application.startActivity(intent)
        }
    }
}
