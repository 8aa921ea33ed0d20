/*
 * Handles a click on the wifi entry: it logs an analytics event and opens the wifi screen. The
 * launch goes through a helper that ignores a null intent and runs SafeDK's ad-click detection
 * before startActivity.
 */
package app.netinfo.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import antivirus.junkfile.ram.cleaner.network.info.NetworkInfoActivity
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity
import app.account.sync.Analytics
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

class WifiClickHandler(val activity: NetworkInfoActivity) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        Analytics.logEvent("NET_SE_CLK")
        startActivitySafely(activity, Intent(activity.applicationContext, WifiActivity::class.java))
    }

    companion object {
        /** Starts the activity after SafeDK's ad-click check; a null intent is ignored. */
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
            activity.startActivity(intent)
        }
    }
}
