/*
 * Handles a state value from the network info screen; only state 1 does anything. If the
 * usage-stats app op is allowed, it opens the network stats screen. Otherwise it opens the system
 * usage access settings, posts a guide runnable to the main thread after 600 ms, and schedules a
 * return to the network info screen. Every launch goes through the SafeDK-checked helper.
 */
package app.netinfo.listeners

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import antivirus.junkfile.ram.cleaner.network.info.NetworkInfoActivity
import antivirus.allatix.ram.cleaner.network.stats.NetworkStatsActivity
import app.account.sync.Analytics
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

class UsageAccessClickHandler(val activity: NetworkInfoActivity) : Function1<Int, Unit> {

    override fun invoke(state: Int) {
        if (state == 1) {
            val context = activity.applicationContext
            val hasUsageAccess = try {
                val applicationInfo =
                    context.packageManager.getApplicationInfo(context.packageName, 0)
                val appOpsManager =
                    context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // This is the same check as in the loader: a result of 0 means allowed, and a
                // package-not-found error counts as no access.
                appOpsManager.checkOpNoThrow(
                    "android:get_usage_stats",
                    applicationInfo.uid,
                    applicationInfo.packageName
                ) == 0
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
            if (hasUsageAccess) {
                startActivitySafely(activity, Intent(activity.applicationContext, NetworkStatsActivity::class.java))
                // This return keeps the settings launch and the guide below from also running.
                return
            }
            startActivitySafely(
                activity,
                Intent("android.settings.USAGE_ACCESS_SETTINGS").apply {
                    // NEW_TASK with CLEAR_TASK starts settings in a fresh task, clearing any
                    // existing task it would otherwise join.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
            // GuideLauncher.instance runs on the main thread 600 ms after the settings launch.
            Handler(Looper.getMainLooper()).postDelayed(GuideLauncher.instance, 600)
            Analytics.scheduleReturn(NetworkInfoActivity::class.java, 4)
        }
    }

    companion object {
        /** Starts the activity after SafeDK's ad-click check; a null intent is ignored. */
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
            activity.startActivity(intent)
        }
    }
}
