/*
 * Once an animation ends, opens ProtectActivity with FORM_NOTI_TAG set and finishes
 * FirstLaunchActivity, unless the shared cancel flag is already true. A cancelled Animator calls
 * onAnimationCancel before onAnimationEnd, and this class never writes the flag, so some other
 * holder of the same ref has to set it.
 */
package app.home.ui

import android.animation.Animator
import android.app.Activity
import android.content.Intent

import antivirus.allatix.ram.cleaner.home.FirstLaunchActivity
import antivirus.allatix.ram.cleaner.protect.ProtectActivity

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

import kotlin.jvm.internal.Ref

class ProtectLaunchListener(val cancelledRef: Ref.BooleanRef,
                            val activity: FirstLaunchActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // onAnimationEnd fires after a cancel as well, so without this check a cancelled animation
        // would still launch the screen.
        if (!cancelledRef.element) {
            val intent = Intent(activity, ProtectActivity::class.java)
            intent.putExtra("FORM_NOTI_TAG", true)
            startActivityWithAdCheck(activity, intent)
            activity.finish()
        }
    }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}

    companion object {
        // Logs the call and reports the intent to SafeDK brand safety before starting it.
        @JvmStatic
        fun startActivityWithAdCheck(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns right after the log line, so no screen starts.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
            activity.startActivity(intent)
        }
    }
}
