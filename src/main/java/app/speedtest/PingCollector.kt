/*
 * Renders the ping phase from PingState values and then starts the download phase. Success shows
 * the time, stores it in startTime for the result screen, and calls downloadTestUi. An Error skips
 * to the download test if a network is available, and otherwise shows the error dialog.
 */
package app.speedtest

import android.animation.ObjectAnimator
import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity
import app.account.sync.Analytics
import kotlinx.coroutines.flow.FlowCollector

class PingCollector(
    private val animator: ObjectAnimator,
    private val activity: SpeedTestActivity
) : FlowCollector<PingState> {

    override suspend fun emit(value: PingState) {
        when (value) {
            PingState.Start -> animator.start()
            is PingState.Success -> {
                // end jumps the animation to its final value before the result is shown.
                animator.end()
                val view = activity.binding.pingInfo
                Analytics.setInfoText(view, value.time.toString())
                activity.startTime = value.time
                activity.downloadTestUi()
            }
            is PingState.Error -> {
                animator.end()
                val hasNetwork = Analytics.isNetworkConnected(activity)
                if (hasNetwork) {
                    activity.downloadTestUi()
                } else {
                    activity.showErrorDialog()
                }
            }
        }
    }
}
