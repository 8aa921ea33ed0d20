/*
 * Dismisses the exit-confirm dialog supplied at construction on each call.
 */
package antivirus.allatix.ram.cleaner.fulldlg

import app.dialog.ExitConfirmDialog

class RunTaskK(private val dialog: ExitConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismissSafely()
    }
}
