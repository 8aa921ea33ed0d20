package antivirus.allatix.ram.cleaner.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.widget.ProgressBar

import antivirus.cleaner.speedup.junk.R

import app.home.ui.FirstRunActivity
import app.home.ui.ProtectLaunchListener

import kotlin.jvm.internal.Ref

/**
 * The screen after the privacy agreement on a first run: fills a progress bar, then
 * ProtectLaunchListener opens the virus scan.
 */
class FirstLaunchActivity : FirstRunActivity() {
    private var animator: ObjectAnimator? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_first_launch)
        val cancelled = Ref.BooleanRef()
        animator = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.first_launch_progress), "progress", 0, 100).apply {
            duration = 2000L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    cancelled.element = true
                }
            })
            addListener(ProtectLaunchListener(cancelled, this@FirstLaunchActivity))
            start()
        }
    }

    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }
}
