/*
 * On each animator frame, casts the value to Int, so the animator must be built with ofInt (0 to
 * 100 here). It mirrors that value in the progress bar and percent label, and shows a random
 * scanned path, or "..." until one exists.
 */
package app.allatix.specific.scan

import android.animation.ValueAnimator
import java.util.Random

/**
 * 进度动画监听器：驱动进度条、更新文件扫描路径文案
 */
class ProgressListener(private val fragment: SpecificScanFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        fragment.binding.progressBar.progress = progress
        fragment.binding.subtitleText.text = "$progress%"

        // 从已扫描到的路径中随机取一个显示到文案
        if (fragment.pathList.isNotEmpty()) {
            fragment.binding.titleText.text =
                fragment.pathList[Random().nextInt(fragment.pathList.size)]
        } else {
            fragment.binding.titleText.text = "..."
        }
    }
}
