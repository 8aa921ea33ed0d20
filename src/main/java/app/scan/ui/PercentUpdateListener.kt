/*
 * Turns a ValueAnimator's Float fraction into percent text on the fragment's label.
 */
package app.scan.ui

import android.animation.ValueAnimator
import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1

class PercentUpdateListener(val fragment: VirusScanFragment1) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        // Below 1.0 it shows one decimal, so 0.456 becomes "45.6%". A value of 1.0 or more shows
        // exactly "100%".
        if (animatedValue < 1.0f) {
            fragment.binding?.label?.run {
                text = String.format("%.1f%%", animatedValue * 100)
            }
        } else {
            fragment.binding?.label?.text = "100%"
        }
    }
}
