/*
 * Closes the speed test screen by dismissing the dialog, then finishing the activity even if
 * dismissing throws.
 */
package app.speedtest

import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity
import app.speedtest.dialog.SpeedTestDialogFragment

class DismissAndFinishAction(
    private val activity: SpeedTestActivity
) : (SpeedTestDialogFragment) -> Unit {

    override fun invoke(dialog: SpeedTestDialogFragment) {
        runCatching { dialog.dismiss() }

        activity.finish()
    }
}
