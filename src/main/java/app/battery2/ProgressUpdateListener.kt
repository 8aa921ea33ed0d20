/*
 * Copies each animator frame into the scan screen: the loading bar takes the value, the title
 * shows it as a percentage, so 37 becomes "37%", and the subtitle is cleared.
 */
package app.battery2

import android.animation.ValueAnimator

class ProgressUpdateListener(private val fragment: BatteryScanFragment, private val animator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val currentProgress = this.animator.animatedValue as Int

        val fragmentInitialValue = BatteryScanFragment.initialValue

        val binding = fragment.binding
        // Frames can still arrive while the view is gone, so any missing view part ends the
        // update.
        if (fragment.view == null || binding == null || binding.rootLayout == null || binding.rootLayout!!.rootView == null) {
            return // Fragment's view is gone, do nothing
        }
        if (binding.loadingBar != null && binding.titleText != null && binding.subtitleText != null) {
            binding.loadingBar!!.progress = currentProgress
            binding.titleText!!.text = "$currentProgress%"
            binding.subtitleText!!.text = ""
        }
    }
}
