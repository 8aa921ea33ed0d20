/*
 * Callback wrapper whose only action is dismissing its exit-confirm dialog.
 */
package antivirus.allatix.ram.cleaner.fulldlg

import app.dialog.ExitConfirmDialog

class RunTaskL(private val dialog: ExitConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismissSafely()
    }
}
