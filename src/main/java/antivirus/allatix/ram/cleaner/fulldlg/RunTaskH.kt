/*
 * Invoking this lambda-like class dismisses the held exit-confirm dialog.
 */
package antivirus.allatix.ram.cleaner.fulldlg

import app.dialog.ExitConfirmDialog

class RunTaskH(private val dialog: ExitConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismissSafely()
    }
}
