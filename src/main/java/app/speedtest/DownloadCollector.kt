/*
 * Renders the download phase of the speed test from SpeedState values. Start resets the readout to
 * "00" and runs the animator. Each Success rotates the download gauge to a progress derived from
 * the speed and shows the formatted speed. Completion stores the average in lastSpeed, which
 * UploadCollector later sends to the result screen, and then moves on to the upload test. An Error
 * also moves on to upload when a network is available, and shows the error dialog otherwise.
 */
package app.speedtest

import android.animation.ObjectAnimator
import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity
import app.account.sync.Analytics
import java.text.DecimalFormat
import kotlinx.coroutines.flow.FlowCollector

class DownloadCollector(
    private val activity: SpeedTestActivity,
    private val animator: ObjectAnimator,
    private val format: DecimalFormat
) : FlowCollector<SpeedState> {

    override suspend fun emit(value: SpeedState) {
        when (value) {
            SpeedState.Start -> {
                activity.binding.pingValue.text = "00"
                animator.start()
            }
            is SpeedState.Success -> {
                val progress = with(activity) { value.speed.calculateProgress() }
                val indicator = activity.binding.downloadIcon
                val rotAnim = activity.createRotationAnimator(indicator, progress)
                rotAnim.start()
                activity.binding.pingValue.text = format.format(value.speed)
            }
            is SpeedState.Error -> {
                // cancel stops the animator where it is instead of jumping to its end value.
                animator.cancel()
                val hasNetwork = Analytics.isNetworkConnected(activity)
                if (hasNetwork) {
                    activity.uploadTestUi()
                } else {
                    activity.showErrorDialog()
                }
            }
            is SpeedState.Completion -> {
                animator.cancel()
                val view = activity.binding.downloadInfo
                val speedStr = format.format(value.averageSpeed)
                Analytics.setInfoText(view, speedStr)
                activity.lastSpeed = value.averageSpeed
                activity.uploadTestUi()
            }
        }
    }
}
