package app.photo.compress

import app.listener.EventListener

class CompressAnimationCallback(private val fragment: PhotoCompressResultFragment): EventListener {

    /**
     * When the result animation starts, the total is passed to the host view, if one is attached.
     */
    override fun onStart() {
        fragment.apply {
            callback?.setTotalSize(size = viewModel.lastUpdateTime)
        }
    }

    override fun onUpdate(frame: Int, percentage: Double) {
    }

    override fun onStop() {
    }
}
