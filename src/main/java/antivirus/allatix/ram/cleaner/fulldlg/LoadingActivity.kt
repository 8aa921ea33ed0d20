/*
 * Shows the splash screen and a loading layout, then runs the startup init task once the activity
 * is at least started. The started flag is set in onStart and cleared in onStop.
 * launchNotificationAndFinish reads it to decide whether to fire the activity named in the intent
 * extras through a PendingIntent before the screen closes. The binding is inflated lazily and is
 * first touched by setContentView in onCreate. Every touch passes through a SafeDK hook before
 * normal dispatch.
 */
package antivirus.allatix.ram.cleaner.fulldlg

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.lifecycleScope

import antivirus.cleaner.speedup.junk.R
import app.account.sync.Analytics
import app.home.ui.FirstRunActivity
import app.loading.LoadingInitTask
import app.ui.binding.SvgaLoadingBinding
import com.opensource.svgaplayer.SVGAImageView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class LoadingActivity : FirstRunActivity() {
    /**
     * True only between onStart and onStop, so a stopped activity never relaunches the
     * notification target.
     */
    var started = false
    val binding: SvgaLoadingBinding by lazy {
        // Inflates the layout and binds its views, failing on the first missing id
        val view = layoutInflater.inflate(R.layout.activity_loading, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar) ?: missingView(R.id.progress_bar)
        val svgaImageView = view.findViewById<SVGAImageView>(R.id.svga_image_2) ?: missingView(R.id.svga_image_2)
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        SvgaLoadingBinding(view as FrameLayout, progressBar, svgaImageView)
    }
    /**
     * Only cancelled in onDestroy here; null means there is nothing to stop.
     */
    var animator: ValueAnimator? = null

    // While started, relaunches the activity named in the notification extras, then closes
    fun launchNotificationAndFinish() {
        if (started) {
            val applicationContext = applicationContext
            val intent = intent
            val className = intent.getStringExtra("notification_class_name") ?: ""
            // A missing request code falls back to 0.
            val notifCode = intent.getIntExtra("notification_request_code", 0)
            // Copying the incoming intent keeps its action and extras; only the target component
            // is replaced.
            val launchIntent = Intent(intent)
            launchIntent.setClassName(applicationContext, className)
            // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take
            // this intent's extras, and FLAG_IMMUTABLE keeps the sent intent from being altered by
            // the receiver.
            PendingIntent.getActivity(
                applicationContext.applicationContext,
                notifCode,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ).send()
        }
        // Runs in both branches, so the activity closes even when nothing was launched.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        SplashScreen.installSplashScreen(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        Analytics.logEvent("SPLASH_ENTER")

        // The block suspends until the lifecycle reaches STARTED, pauses while below it, and is
        // cancelled when the activity is destroyed.
        lifecycleScope.launchWhenStarted { LoadingInitTask(this@LoadingActivity).execute() }
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
    }

    override fun onStart() {
        super.onStart()
        started = true
    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // SafeDK only observes the event; the return value comes solely from the normal dispatch.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", event)
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * Gives Java callers static access; the first call inflates the layout if onCreate has
         * not.
         */
        @JvmStatic
        fun getBinding(instance: LoadingActivity) = instance.binding
    }
}
