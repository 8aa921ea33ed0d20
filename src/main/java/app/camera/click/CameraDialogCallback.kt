/*
 * On cancel of the scan progress dialog, dismisses the dialog when one was given and pops the
 * navigation back stack from the camera scan fragment.
 */
package app.camera.click

import androidx.navigation.fragment.NavHostFragment
import antivirus.junkfile.ram.cleaner.camera.CameraScanFragment

class CameraDialogCallback(private val dialog: ScanProgressDialog?, private val fragment: CameraScanFragment) : ScanProgressDialog.CancelListener {
    override fun cancel() {
        dialog?.dismiss()
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
