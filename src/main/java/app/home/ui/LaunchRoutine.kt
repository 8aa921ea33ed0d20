/*
 * Invoked as a function once the launch screen is done. It always starts MainActivity, may start
 * at most one more screen on top, and then finishes the launch activity. The choice depends on
 * counters read from the file_pref preferences and written through Analytics: in_Launch numbers
 * the launches, IS_MAIN is read as a count, and NEED_SHOW_NOTI plus its timestamp
 * LAST_NEED_SHOW_NOTI limit the notification prompts.
 */
package app.home.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils

import antivirus.junkfile.ram.cleaner.game.GSActivity
import antivirus.allatix.ram.cleaner.home.LaunchActivity
import antivirus.junkfile.ram.cleaner.home.MainActivity
import antivirus.allatix.ram.cleaner.home.VipActivity
import antivirus.junkfile.ram.cleaner.notifi.NotifiActivity
import antivirus.allatix.ram.cleaner.photo.PhotoCompressActivity

import app.account.sync.Analytics
import app.billing.AppUtils
import app.billing.BillingManager

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

class LaunchRoutine(val activity: LaunchActivity) : () -> Unit {
    override operator fun invoke() {
        startActivityWithAdCheck(activity, Intent(activity, MainActivity::class.java))

        val mainCount = activity.getSharedPreferences("file_pref",
                                                      Context.MODE_PRIVATE)
            .getInt("IS_MAIN", 0)
        // When the last prompt was not today, the prompt counter goes back to 0 so prompting can
        // start again.
        if (!DateUtils.isToday(
                Analytics.getLong(activity, "LAST_NEED_SHOW_NOTI"))) {
            Analytics.putInt(activity, "NEED_SHOW_NOTI", 0)
        }
        // Number of this launch; with the stored default of 0, the first launch gives 1.
        val cur = 1 + activity
            .getSharedPreferences("file_pref", Context.MODE_PRIVATE)
            .getInt("in_Launch", 0)
        // After a fresh install is over and while VIP_ACT_SHOW is still false, every non-VIP
        // launch shows the VIP screen. Otherwise only launch 2 shows it, and only to non-VIPs.
        val shouldShowVip = if (!AppUtils.isFreshInstall() && !activity.getSharedPreferences("file_pref",
                Context.MODE_PRIVATE).getBoolean("VIP_ACT_SHOW", false)) {
            !BillingManager.getInstance().isVip()
        } else {
            cur == 2 && !BillingManager.getInstance().isVip()
        }
        Analytics.putInt(activity, "in_Launch", cur)
        val needShowNoti = activity.getSharedPreferences("file_pref", Context.MODE_PRIVATE)
                            .getInt("NEED_SHOW_NOTI", 0)
        // The order of the branches sets priority: VIP first, then the photo guide on launch 3,
        // then the notification prompts.
        if (shouldShowVip) {
            startActivityWithAdCheck(activity, Intent(activity, VipActivity::class.java))
        } else if (cur == 3) {
            val intent = Intent(activity, PhotoCompressActivity::class.java)
            intent.putExtra("guide_photo", true)
            startActivityWithAdCheck(activity, intent)
        } else if (mainCount > 1 && !AppUtils.isNotificationListenerEnabled(activity) && needShowNoti <= 1) {
            if (needShowNoti == 0) {
                startActivityWithAdCheck(activity, Intent(activity, NotifiActivity::class.java))
            } else if (needShowNoti == 1) {
                Analytics.putBoolean(activity, "game_guide_click", false)
                startActivityWithAdCheck(activity, Intent(activity, GSActivity::class.java))
            }
            Analytics.putInt(activity, "NEED_SHOW_NOTI", needShowNoti + 1)
            Analytics.putLong(activity, "LAST_NEED_SHOW_NOTI",
                         System.currentTimeMillis())
        }
        // Finishing after the starts takes the launch screen off the back stack, so Back never
        // returns to it.
        activity.finish()
    }

    companion object {
        // Logs the call and reports the intent to SafeDK brand safety before starting it.
        @JvmStatic
        fun startActivityWithAdCheck(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
            activity.startActivity(intent)
        }
    }
}
