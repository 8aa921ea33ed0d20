/*
 * On each animator update, shows the icon, app label and count for the package at the animated
 * position. Positions are 1-based: position 1 shows apps[0] and "1/N". The animator must stay
 * within 1 to apps.size, or indexing fails.
 */
package app.scan.ui

import android.animation.ValueAnimator
import android.widget.ImageView
import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1
import app.billing.AppUtils

class ScanProgressListener(
    private val anim: ImageView?,
    private val virusScanFragment: VirusScanFragment1,
    private val apps: List<String>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentPosition = animation.animatedValue as Int
        anim?.setImageDrawable(AppUtils.getAppIcon(virusScanFragment.requireContext(), apps[currentPosition - 1]))
        virusScanFragment.binding?.label?.text = "$currentPosition/${apps.size}"
        virusScanFragment.binding?.subtitle?.text =
            AppUtils.getAppLabel(virusScanFragment.requireContext(), apps[currentPosition - 1])
    }
}
