/*
 * Waits for the user to grant usage access and reopens the stats activity once it is granted. The
 * poll checks every 200 ms for up to 10 attempts, about two seconds, and gives up silently if
 * access is still denied. The check reads the app-op mode for this package's uid.
 */
package app.netstats.listeners

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import antivirus.allatix.ram.cleaner.network.stats.NetworkStatsActivity
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.delay

suspend fun NetworkStatsActivity.pollUsageAccess() {
    var attempts = 0
    while (attempts < 10) {
        delay(200)
        val granted = applicationContext.isUsageAccessGranted
        if (granted) {
            // once granted, re-launch the activity
            startActivitySafely(Intent(applicationContext, NetworkStatsActivity::class.java))
            // Breaking here means each poll starts the activity at most once.
            break
        }
        attempts++
    }
}

/**
 * Silences the deprecation warning that checkOpNoThrow raises on newer API levels.
 */
@Suppress("DEPRECATION")
private val Context.isUsageAccessGranted: Boolean
    get() {
        return try {
            val packageManager = packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(this.packageName, 0)
            val appOpsManager =
                getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode: Int = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            )
            // Only MODE_ALLOWED counts as granted; the default, ignored and errored modes all read
            // as not granted.
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

private fun Activity.startActivitySafely(intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
    startActivity(intent)
}
