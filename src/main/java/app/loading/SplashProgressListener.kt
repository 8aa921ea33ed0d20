/*
 * Update listener for the splash loader. Once the value reaches 20 and an ad is ready, it stops
 * the looping animation, plays a second SVGA asset and fills progressBar2 to 100 over 1.5 s. The
 * finishing animator is kept on the activity.
 */
package app.loading

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import antivirus.allatix.ram.cleaner.fulldlg.LoadingActivity
import app.ads.AdManager
import app.account.sync.Analytics
import kotlin.jvm.internal.Ref.BooleanRef

internal class SplashProgressListener(private val activity: LoadingActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        // Both conditions must hold: at 15 with an ad ready, it keeps waiting.
        if (progress >= 20 && AdManager.getInstance().isAdReady()) {
            Analytics.logEvent("SPLASH_LOADED")
            // Cancelling stops further updates, so the finishing sequence starts only once.
            animation.cancel()
            activity.binding.animationView.stopAnimation(false)
            Analytics.playSvgaAsset(activity.applicationContext, activity.binding.animationView, "loading_anim_2.svga", 1)
            val currentProgress = activity.binding.progressBar2.progress
            // Caps the start at 100, so a bar at 120 animates from 100 to 100.
            val startProgress = if (currentProgress > 100) 100 else currentProgress
            // Shared by both listeners of the finishing animation
            val listenerState = BooleanRef()
            val endAnimator = ObjectAnimator.ofInt(
                activity.binding.progressBar2,
                "progress",
                startProgress,
                100
            ).apply {
                duration = 1500L
                addListener(AnimCancelListener(listenerState))
                addListener(LoadingEndListener(listenerState, activity))
                start()
            }
            activity.animator = endAnimator
        }
    }
}
