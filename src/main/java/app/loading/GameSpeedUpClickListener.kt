/*
 * Click handler for the install-clean screen that either runs the game speed-up in place or hands
 * off to another screen. The in-place path needs both speed-up preference flags, granted usage
 * access and an enabled notification listener. It then queues a background task for this package,
 * shows the stub view, hides the guide and starts the activity's step animation. Every other case
 * launches action 6 through the activity's launcher. Each path logs the same event with its own
 * label.
 */
package app.loading

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import antivirus.allatix.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity
import app.account.sync.Analytics
import app.billing.AppUtils
import app.cleaner.task.AppCleanManager
import app.cleaner.task.GameAddAppTask

internal class GameSpeedUpClickListener(private val activity: InstallCleanActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val sharedPreferences = activity.getSharedPreferences("file_pref", Context.MODE_PRIVATE)
        val gameSpeedUpEnabled = sharedPreferences.getBoolean("game_sppedup_enable", false)
        val notificationEnabled =
            sharedPreferences.getBoolean("game_sppedup_notifi_enable", false)

        // Both flags default to false, so with no saved preferences the click always falls through
        // to the launcher.
        if (gameSpeedUpEnabled && notificationEnabled) {
            val usageAccessGranted = try {
                val packageInfo = activity.packageManager
                    .getApplicationInfo(activity.packageName, 0)
                val appOpsManager = activity.getSystemService("appops") as AppOpsManager
                // 0 is AppOpsManager.MODE_ALLOWED; any other mode counts as no usage access.
                appOpsManager.checkOpNoThrow(
                    "android:get_usage_stats",
                    packageInfo.uid,
                    packageInfo.packageName
                ) == 0
            } catch (e: PackageManager.NameNotFoundException) {
                // A failed lookup of the app's own package is treated as no access.
                e.printStackTrace()
                false
            }

            if (usageAccessGranted && AppUtils.isNotificationListenerEnabled(activity)) {
                // The task runs on the application executor, off the UI thread.
                SuApp.getInstance()
                    .executor
                    .execute(
                        GameAddAppTask(
                            AppCleanManager.getInstance(),
                            activity.packageName
                        )
                    )

                val loadingLayout = activity.findViewById<RelativeLayout>(R.id.loading_ad_layout)
                val stubView = activity.findViewById<View>(R.id.install_ad_page_native_stub)
                val progressBar = activity.findViewById<ProgressBar>(R.id.ad_page_big_bar)
                val bannerTextView = activity.findViewById<TextView>(R.id.ad_page_guide_txt)
                val guidePage = activity.findViewById<View>(R.id.layout_guide_page)

                // These views must exist in the layout, or the !! throws.
                stubView!!.visibility = View.VISIBLE
                guidePage!!.visibility = View.GONE
                activity.animateStep(loadingLayout, progressBar, bannerTextView, 5, 0L)
                Analytics.logEventWithLabel("SUPER_GAME_CLICK", "in_this")
                // Returning here skips the launcher fallback, so only one label is logged.
                return
            }
        }

        activity.actionLauncher.launch(6)
        Analytics.logEventWithLabel("SUPER_GAME_CLICK", "go_other")
    }
}
