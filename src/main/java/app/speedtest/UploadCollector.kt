/*
 * Renders the upload phase from UploadState values and ends the test by opening the result screen.
 * Start and Success mirror the download phase and reuse the same readout and gauge views. On
 * Completion it stores uploadSpeed and bundles the ping time, download speed and upload speed into
 * an Intent. It then starts the result activity and finishes this one.
 */
package app.speedtest

import android.animation.ObjectAnimator
import android.content.Intent
import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity
import antivirus.allatix.ram.cleaner.network.speedtest.result.SpeedTestResultActivity
import app.account.sync.Analytics
import java.text.DecimalFormat
import kotlinx.coroutines.flow.FlowCollector

class UploadCollector(
    private val activity: SpeedTestActivity,
    private val animator: ObjectAnimator,
    private val format: DecimalFormat
) : FlowCollector<UploadState> {

    override suspend fun emit(value: UploadState) {
        when (value) {
            UploadState.Start -> {
                activity.binding.pingValue.text = "00"
                animator.start()
            }
            is UploadState.Success -> {
                val progress = with(activity) { value.speed.calculateProgress() }
                val indicator = activity.binding.downloadIcon
                val rotAnim = activity.createRotationAnimator(indicator, progress)
                rotAnim.start()
                activity.binding.pingValue.text = format.format(value.speed)
            }
            is UploadState.Error -> {
                // On an error the animator is ended. When a network is available, no further step
                // is taken here.
                animator.end()
                val hasNetwork = Analytics.isNetworkConnected(activity)
                if (!hasNetwork) {
                    activity.showErrorDialog()
                }
            }
            is UploadState.Completion -> {
                animator.end()
                val view = activity.binding.uploadInfo
                val speedStr = format.format(value.averageSpeed)
                Analytics.setInfoText(view, speedStr)
                activity.uploadSpeed = value.averageSpeed
                // Hand all three measurements over to the result screen
                val intent = Intent(activity.applicationContext, SpeedTestResultActivity::class.java)
                // startTime and lastSpeed were written by PingCollector and DownloadCollector. A
                // failed ping or download leaves them holding whatever they held before.
                intent.putExtra("PingTimeKey", activity.startTime)
                intent.putExtra("DownloadSpeedKey", activity.lastSpeed)
                intent.putExtra("UploadSpeedKey", value.averageSpeed)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
