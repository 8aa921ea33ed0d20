/*
 * Decides how the loading screen proceeds and drives it. It preloads a native ad, then picks the
 * ad flow or the fast flow from the VIP state, network availability, the configured interstitial
 * ids and whether an ad is already ready. Each flow plays SVGA animations on the activity's
 * binding and runs an ObjectAnimator on progressBar2 from 0 to 100, stored in activity.animator.
 * When that animator ends without having been cancelled, the activity's
 * launchNotificationAndFinish is called.
 */
package app.loading

import android.animation.Animator
import android.animation.ObjectAnimator
import antivirus.allatix.ram.cleaner.fulldlg.LoadingActivity
import app.account.sync.Analytics
import app.ads.AdManager
import app.ads.config.RemoteAdConfig
import app.billing.AppUtils
import app.billing.BillingManager
import app.billing.NoOpListener

/**
 * Executes the splash/loading logic:
 * - Non-VIP user, network available, interstitial ids configured and no ad ready → requests an
 *   interstitial and runs an 11.5s progress bar with SVGA animations
 * - Otherwise → simple 2.5s progress bar flow
 */
class LoadingInitTask(private val activity: LoadingActivity) {

    fun execute() {
        // The native ad preload is issued first on every call, whichever flow is chosen
        // afterwards.
        AdManager.getInstance().loadNative(activity.applicationContext, false, null, "", null)

        val adManager = AdManager.getInstance()
        // This is read once, before the branch; an ad that is already ready sends the task to the
        // fast path.
        val adReady = adManager.isAdReady()

        val device = BillingManager.getInstance()
        val adId = RemoteAdConfig.getAdIdConfig()
        // True only when inter_ads is neither null nor empty.
        val hasAdIds = !(adId.inter_ads.isNullOrEmpty())

        // If any one condition fails, the fast path is taken. For example, a VIP user, an offline
        // device, missing ids or an ad that is already ready never requests an interstitial here.
        val useAdFlow = !device.isVip() &&
                AppUtils.isNetworkAvailable(activity) &&
                hasAdIds &&
                !adReady

        if (useAdFlow) {
            Analytics.logEvent("SPLASH_REQ")
            AdManager.getInstance().loadInterstitial(activity, "Loading")
            // Start first loading animation (loading_anim_1, 10 loops)
            Analytics.playSvga(activity.applicationContext, activity.binding.animationView, "loading_anim_1.svga", 10)

            // switch to loading_anim_2 from the SVGA callback
            activity.binding.animationView.callback = object : NoOpListener() {
                override fun onStart() {
                    // The callback is cleared before anim_2 plays, so this handler runs at most
                    // once even though the new animation also starts.
                    activity.binding.animationView.callback = null
                    Analytics.playSvga(activity.applicationContext, activity.binding.animationView, "loading_anim_2.svga", 1)
                }
            }

            val animator = ObjectAnimator.ofInt(activity.binding.progressBar2, "progress", 0, 100).apply {
                // 11,500 ms spread over progress 0 to 100 gives about one point every 115 ms.
                duration = 11_500L
                // Both listeners share this flag. Animator.cancel calls onAnimationCancel before
                // onAnimationEnd, so the flag is already set when the end listener checks it.
                var cancelled = false
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) { cancelled = true }
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                // A progress update listener is attached only in the ad flow; the fast path has
                // none.
                addUpdateListener(app.loading.SplashProgressListener(activity))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) {
                            Analytics.logEvent("SPLASH_END_NOAD")
                            activity.launchNotificationAndFinish()
                        }
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                start()
            }
            // Cancelling the animator through this reference sets cancelled, which skips
            // launchNotificationAndFinish.
            activity.animator = animator
        } else {
            // Fast path — no ad request
            if (adReady) {
                Analytics.logEvent("SPLASH_ENTER_AD")
            }
            // Short progress animation then navigate if not cancelled
            Analytics.playSvga(activity.applicationContext, activity.binding.animationView, "loading_anim_1.svga", 1)
            activity.binding.animationView.callback = object : NoOpListener() {
                override fun onStart() {
                    activity.binding.animationView.callback = null
                    Analytics.playSvga(activity.applicationContext, activity.binding.animationView, "loading_anim_2.svga", 1)
                }
            }

            val animator = ObjectAnimator.ofInt(activity.binding.progressBar2, "progress", 0, 100).apply {
                // 2,500 ms spread over 100 points is one point every 25 ms.
                duration = 2500L
                var cancelled = false
                addListener(object : Animator.AnimatorListener {
                    // Same cancel guard as in the ad flow: a cancel marks the run so that the end
                    // listener does not navigate.
                    override fun onAnimationCancel(animation: Animator) { cancelled = true }
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) {
                            // No analytics event is logged on this end, unlike SPLASH_END_NOAD in
                            // the ad flow.
                            activity.launchNotificationAndFinish()
                        }
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                start()
            }
            activity.animator = animator
        }
    }

}
