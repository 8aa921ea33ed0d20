package app.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import antivirus.allatix.ram.cleaner.fulldlg.LoadingActivity
import app.ads.AdManager
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Ends the splash once its finishing animation has run to the end: shows the interstitial that
 * was ready, then opens the notification's screen when the ad closes or is skipped.
 */
internal class LoadingEndListener(private val cancelled: BooleanRef, private val activity: LoadingActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled.element) {
            AdManager.getInstance().showInterstitial(activity, "Loading") { activity.launchNotificationAndFinish() }
        }
    }
}
