/*
 * Shows a finished speed test: reads the ping, download and upload figures from the launching
 * intent, formats the speeds, and passes each as text to Analytics.setValue along with its view
 * from the binding. Click listeners, each given this activity, go on the close icon, action button
 * and both panels. The left panel is visible and clickable only on API 23 (M) and later; below
 * that it is invisible but still takes its space. Every touch goes to DetectTouchUtils before
 * normal dispatch.
 */
package antivirus.allatix.ram.cleaner.network.speedtest.result

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import app.account.sync.Analytics
import app.home.ui.FirstRunActivity
import app.speedtest.listeners.result.ActionButtonListener
import app.speedtest.listeners.result.LeftPanelListener
import app.speedtest.listeners.result.RightPanelListener
import app.speedtest.listeners.result.SpeedTestResultCloseListener
import app.ui.binding.SpeedTestButtonBinding
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.text.DecimalFormat

class SpeedTestResultActivity : FirstRunActivity() {
    /**
     * Inflated on first access; onCreate touches it first through setContentView, so the views
     * exist before any listener is set.
     */
    val binding: SpeedTestButtonBinding by lazy {
        SpeedTestButtonBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Analytics.logEvent("NET_ST_RST_PAGE")

        binding.icon.setOnClickListener(
                SpeedTestResultCloseListener(this)
        )

        // If there is no intent, nothing below runs and only the close icon gets a listener.
        if (intent != null) {
            // An absent extra falls back to DEFAULT_VALUE, converted to Long or Double, so it
            // shows as 0.
            val pingTime: Long = intent.getLongExtra("PingTimeKey", DEFAULT_VALUE.toLong())
            val downloadSpeed: Double = intent.getDoubleExtra("DownloadSpeedKey", DEFAULT_VALUE.toDouble())
            val uploadSpeed: Double = intent.getDoubleExtra("UploadSpeedKey", DEFAULT_VALUE.toDouble())

            with(binding) {
                // '#.##' keeps at most two decimals and drops trailing zeros, using the default
                // locale's separator: 12.346 becomes 12.35 and 5.0 becomes 5.
                val df = DecimalFormat("#.##")
                // Ping is shown as the raw whole number, unformatted.
                Analytics.setValue(pingInfo, pingTime.toString())
                Analytics.setValue(downloadInfo, df.format(downloadSpeed))
                Analytics.setValue(uploadInfo, df.format(uploadSpeed))

                actionButton.setOnClickListener(
                        ActionButtonListener(this@SpeedTestResultActivity)
                )

                rightPanel.setOnClickListener(
                        RightPanelListener(this@SpeedTestResultActivity)
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    leftPanel.visibility = android.view.View.VISIBLE
                    leftPanel.setOnClickListener(
                            LeftPanelListener(this@SpeedTestResultActivity)
                    )
                } else {
                    leftPanel.visibility = android.view.View.INVISIBLE
                }
            }
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // The event is reported first and then dispatched unchanged, so normal touch handling is
        // not altered.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", me)
        return super.dispatchTouchEvent(me)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
