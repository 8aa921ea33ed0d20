/*
 * When the dialog is confirmed, shows the fragment's photo page if a controller is set; cancelling
 * does nothing.
 */
package app.photo.compress

import app.junk.scan.CleanConfirmDialog

class FragmentResumeListener(val fragment: PhotoCompressionTipsFragment) :
    CleanConfirmDialog.ConfirmCallback {

    override fun onConfirm() {
        fragment.tipsController?.showPhotoPage()
    }

    override fun onCancel() {
    }
}
