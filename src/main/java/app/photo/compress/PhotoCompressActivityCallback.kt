/*
 * Answers a confirm dialog for PhotoCompressActivity: cancelling finishes the activity, and
 * confirming does nothing.
 */
package app.photo.compress

import antivirus.allatix.ram.cleaner.photo.PhotoCompressActivity
import app.junk.scan.CleanConfirmDialog.ConfirmCallback

class PhotoCompressActivityCallback(private val activity: PhotoCompressActivity) :
    ConfirmCallback {

    override fun onCancel() {
        activity.finish()
    }

    override fun onConfirm() {
    }
}
