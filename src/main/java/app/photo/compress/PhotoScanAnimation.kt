/*
 * Runs the photo scan screen for about four seconds: it plays an SVGA animation from assets,
 * counts a progress bar and percentage from 0 to 100, and asks the shared ViewModel to load
 * photos. While the photos arrive, it shows each path in turn as the subtitle. After a fixed 4000
 * ms delay it opens either the result screen or the selector, depending on the noPhotos flag that
 * the observer sets.
 */
package app.photo.compress

import androidx.lifecycle.lifecycleScope
import app.anim.AnimationUtils2
import app.anim.SvgaCallback
import app.ui.binding.MediaCardBinding
import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 挂起工具方法
internal suspend fun runPhotoScanAnimation(
    mediaBinding: MediaCardBinding,
    fragment: PhotoCompressFragment
) {
    val scanView = mediaBinding.animationView
    scanView.loops = 0
    scanView.clearsAfterStop = true
    SVGAParser(scanView.context).decodeFromAssets(
        "photo_scan.svga",
        SvgaCallback(scanView),
        null
    )
    with(AnimationUtils2) {
        fragment.startCountAnimation(0, 100, 4000L) {
            fragment.binding?.apply {
                if (loadingBar != null && titleText != null && subtitleText != null) {
                    loadingBar.setProgress(it as Int)
                    titleText.text = it.toString() + "%"
                }
            }
        }
    }

    // 让 ViewModel 通过 Fragment 加载图片
    fragment.viewModel.loadPhotos(fragment)

    // 监听 ViewModel 的图片加载结果
    fragment.viewModel.photosLiveData.observe(fragment.viewLifecycleOwner) {
        if (!it.isNullOrEmpty()) {
            fragment.noPhotos = false
            // Spreads 4000 ms evenly over the photos with integer division, so 8 photos get 500 ms
            // each and more than 4000 photos get 0.
            val delayTime: Int = 4000 / it.size
            fragment.lifecycleScope.launch {
                for (item in it) {
                       fragment.binding?.subtitleText?.text = item.path
                        delay(delayTime.toLong())
                }
            }
        } else {
            fragment.noPhotos = true
            // 没有图片了
        }
    }
    delay(4000L)
    if (fragment.noPhotos){
        fragment.navigator?.openResultFragment(2)
    }else{
        fragment.navigator?.openSelector()
    }
}
