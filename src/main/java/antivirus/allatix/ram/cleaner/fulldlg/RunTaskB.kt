/*
 * Dismisses the given exit-confirm dialog when invoked as a no-argument callback.
 */
package antivirus.allatix.ram.cleaner.fulldlg

import app.dialog.ExitConfirmDialog

class RunTaskB(private val dialog: ExitConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismissSafely()
    }
}
