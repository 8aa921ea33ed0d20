package app.photo.compress

import antivirus.allatix.ram.cleaner.photo.PhotoCompressActivity
import app.home.ui.ConfirmDialog

/**
 * The leave dialog of the photo compressor: confirming closes the screen.
 */
class ExitConfirmCallback(private val activity: PhotoCompressActivity) : ConfirmDialog.Callback {
    override fun onConfirm() = activity.finish()
}
