/*
 * Shows an animator's float progress on the fragment's label as a percentage with one decimal. For
 * example, 0.4567 shows 45.7%, and any value of 1 or more shows 100%.
 */
package app.scan.ui

import android.animation.ValueAnimator
import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1

class ScanPercentListener (private val virusScanFragment: VirusScanFragment1): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Float
        if (currentValue < 1f) {
            // String.format uses the default locale, so the decimal separator may be a comma.
            virusScanFragment.binding?.label?.text = String.format("%.1f%%", currentValue * 100)
        } else {
            virusScanFragment.binding?.label?.text = "100%"
        }
    }
}
