package app.photo.compress

import com.opensource.svgaplayer.SVGACallback

class CompressAnimationCallback(private val fragment: PhotoCompressResultFragment): SVGACallback {

    /**
     * When the result animation has played, the total is passed to the host view, if one is
     * attached.
     */
    override fun onFinished() {
        fragment.apply {
            callback?.openResult(size = viewModel.lastUpdateTime)
        }
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onPause() {
    }
}
