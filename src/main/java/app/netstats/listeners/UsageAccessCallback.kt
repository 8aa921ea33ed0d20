/*
 * Handles a result code from the stats activity. Code 1 opens the usage access settings, posts
 * StatsGuideLauncher.instance to the main thread 600 ms later, logs the screen and starts polling
 * for the grant. Other codes are ignored.
 */
package app.netstats.listeners

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import antivirus.allatix.ram.cleaner.network.stats.NetworkStatsActivity
import app.account.sync.Analytics
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch

class UsageAccessCallback(
    private val activity: NetworkStatsActivity
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 1) {
            // open usage access settings directly
            activity.startActivitySafely(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            Handler(Looper.getMainLooper()).postDelayed(StatsGuideLauncher.instance, 600L)
            Analytics.logScreen(NetworkStatsActivity::class.java, 4)
            // poll for the usage access grant and reopen the stats screen once it is given
            activity.lifecycleScope.launch {
                activity.pollUsageAccess()
            }
        }
    }
}

/**
 * Because it is private at top level, this copy is visible only in this file and does not clash
 * with the one in PollUsageAccessJob.kt.
 */
private fun Activity.startActivitySafely(intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
    startActivity(intent)
}
