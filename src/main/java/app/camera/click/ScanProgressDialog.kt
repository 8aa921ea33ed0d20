/*
 * Shows a FrameMessageBinding layout as a modal dialog that ignores touches outside it.
 */
package app.camera.click

import android.content.Context
import app.cleaner.task.BaseDialog
import app.ui.binding.FrameMessageBinding

class ScanProgressDialog(context: Context) : BaseDialog(context) {

    /**
     * This is assigned in init, so it is ready as soon as the constructor returns.
     */
    lateinit var binding: FrameMessageBinding

    interface CancelListener {
        fun cancel()
    }

    init {
        binding = FrameMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }
}
