/*
 * Per animator frame, shows a fraction of a byte total: a formatted size in the subtitle and,
 * split on '#', a value and a unit part.
 */
package app.photo.compress

import android.animation.ValueAnimator

import antivirus.allatix.ram.cleaner.R

import app.junk.scan.JunkManager

class SizeUpdateListener(private val size: Long, private val fragment: PhotoCompressResultFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        fragment.binding?.let {
            val a: Float = valueAnimator.animatedValue as Float
            // The fraction runs 0 to 1, so with size 2,000,000 and a at 0.5, b is 1,000,000.
            var b = (size * a).toLong()
            val sizes = JunkManager.getInstance().formatSizeAlt(b).split(arrayOf("#")[PhotoCompressResultFragment.zero])

            // 设置标题和副标题
            it.subtitleText.text = fragment.getString(R.string.size_try_to_free,JunkManager.getInstance().formatSize(b))
            it.titleText.text = sizes.toTypedArray()[0]
            // Index 1 requires formatSizeAlt's text to contain a '#'.
            it.detailText.text = sizes.toTypedArray()[1]
        }
    }
}
