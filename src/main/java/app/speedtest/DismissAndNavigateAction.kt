/*
 * Records the speed test close through Analytics, then dismisses the dialog, ignoring any
 * exception it throws, and leaves the activity running.
 */
package app.speedtest

import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity
import app.account.sync.Analytics
import app.speedtest.dialog.SpeedTestDialogFragment

class DismissAndNavigateAction(
    private val activity: SpeedTestActivity
) : (SpeedTestDialogFragment) -> Unit {

    override fun invoke(dialog: SpeedTestDialogFragment) {
        Analytics.logSpeedTestClose(activity)
        Analytics.openScreen(SpeedTestActivity::class.java, 7)

        runCatching { dialog.dismiss() }
    }
}
