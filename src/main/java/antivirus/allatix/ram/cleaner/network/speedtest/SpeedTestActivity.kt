/*
 * Drives a three-stage network speed test screen: ping, then download, then upload, each shown by
 * collecting one state flow from SpeedTestViewModel. onCreate binds the views, fills the labels
 * and starts the ping collection. downloadTestUi and uploadTestUi start the later stages. Each
 * collector gets the activity itself plus a blinking-icon animator, so collectors and activity
 * share the binding, the speed fields and the gauge helpers. A failed test goes through
 * showErrorDialog.
 */
package antivirus.allatix.ram.cleaner.network.speedtest

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import antivirus.allatix.ram.cleaner.network.speedtest.view.SpeedTestInfoView
import app.home.ui.FirstRunActivity
import app.speedtest.DismissAndFinishAction
import app.speedtest.DismissAndNavigateAction
import app.speedtest.DownloadCollector
import app.speedtest.PingCollector
import app.speedtest.SpeedTestCloseListener
import app.speedtest.SpeedTestViewModel
import app.speedtest.UploadCollector
import app.speedtest.dialog.SpeedTestDialogFragment
import app.account.sync.Analytics
import app.ui.binding.SpeedTestLayoutBinding
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.text.DecimalFormat
import kotlinx.coroutines.launch

/**
 * Activity for network speed test.
 */
class SpeedTestActivity : FirstRunActivity() {

  private val tag = SpeedTestActivity::class.simpleName
  /**
   * Built on first use only. Inside also, setFinishOnTouchOutside runs on the activity, not the
   * fragment, so from then on touching outside the activity window no longer finishes it.
   */
  private val dialog by lazy {
    SpeedTestDialogFragment().also {
      setFinishOnTouchOutside(false)
    }
  }
  val binding: SpeedTestLayoutBinding by lazy {
    // Bind the views by hand; fails with the id of the first view that is missing.
    val view = layoutInflater.inflate(R.layout.activity_speed_test, null, false)
    // Before each lookup, missingId is set to the id about to be searched, so when any lookup
    // returns null the fall-through below reports exactly that view.
    var missingId = R.id.downloadInfoView
    val downloadInfoView = view.findViewById<SpeedTestInfoView>(R.id.downloadInfoView)
    if (downloadInfoView != null) {
      missingId = R.id.gaugeIcon
      val gaugeIcon = view.findViewById<ImageView>(R.id.gaugeIcon)
      if (gaugeIcon != null) {
        missingId = R.id.uploadIcon
        val uploadIcon = view.findViewById<ImageView>(R.id.uploadIcon)
        if (uploadIcon != null) {
          missingId = R.id.pingInfoView
          val pingInfoView = view.findViewById<SpeedTestInfoView>(R.id.pingInfoView)
          if (pingInfoView != null) {
            missingId = R.id.pingValue
            val pingValue = view.findViewById<TextView>(R.id.pingValue)
            if (pingValue != null) {
              missingId = R.id.speedInfoLayout
              val speedInfoLayout = view.findViewById<LinearLayout>(R.id.speedInfoLayout)
              if (speedInfoLayout != null) {
                missingId = R.id.uploadInfoView
                val uploadInfoView = view.findViewById<SpeedTestInfoView>(R.id.uploadInfoView)
                if (uploadInfoView != null) {
                  missingId = R.id.statusText
                  val statusText = view.findViewById<TextView>(R.id.statusText)
                  if (statusText != null) {
                    // The root is cast to LinearLayout. The binding's argument order differs from
                    // the lookup order above.
                    return@lazy SpeedTestLayoutBinding(
                        view as LinearLayout, downloadInfoView, gaugeIcon, uploadIcon, uploadInfoView,
                        pingValue, speedInfoLayout, pingInfoView, statusText
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
  /**
   * Scoped to this activity, so the same view model instance survives configuration changes.
   */
  val viewModel: SpeedTestViewModel by lazy {
    ViewModelProvider(this).get(SpeedTestViewModel::class.java)
  }
  var startTime: Long = 0
  var speed = 0.0
  var lastSpeed = 0.0
  var uploadSpeed = 0.0
  /**
   * Upper end of the gauge, returned by calculateProgress for speeds of 100 and above.
   */
  val gaugeScale = 250.0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    Analytics.logEvent("NET_ST_PAGE")
    binding.uploadIcon.setOnClickListener(SpeedTestCloseListener(this))
    binding.statusText.text = getString(R.string.network_state_connected, Analytics.getNetworkName(applicationContext))
    binding.pingValue.text = "00"
    Analytics.setInfoIcon(binding.pingInfo, R.drawable.ping_icon)
    Analytics.setInfoIcon(binding.downloadInfo, R.drawable.download_icon)
    Analytics.setInfoIcon(binding.uploadInfo, R.drawable.upload_icon)

    // repeatOnLifecycle cancels the ping collection when the activity stops and restarts it, with
    // a fresh animator, each time it returns to STARTED.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPingFlow()
      }
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // The touch is reported first; the dispatch result is returned unchanged.
    DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev)
    return super.dispatchTouchEvent(ev)
  }

  suspend fun collectDownloadFlow() {

    val loadingAnimator = createAlphaAnimator(binding.downloadInfo.iconIv)
    // "#.##" prints at most two decimals and drops trailing zeros: 3.10 shows as "3.1" and 5.0 as
    // "5".
    val decimalFormat = DecimalFormat("#.##")

    viewModel.downloadUiState.collect(DownloadCollector(this, loadingAnimator, decimalFormat))
  }

  suspend fun collectPingFlow() {

    val loadingAnimator = createAlphaAnimator(binding.pingInfo.iconIv)

    viewModel.pingUiState.collect(PingCollector(loadingAnimator, this))
  }

  suspend fun collectUploadFlow() {

    val loadingAnimator = createAlphaAnimator(binding.uploadInfo.iconIv)
    val decimalFormat = DecimalFormat("#.##")

    viewModel.uploadUiState.collect(UploadCollector(this, loadingAnimator, decimalFormat))
  }

  /** Ping done: measures the download next. */
  fun downloadTestUi() {
    // Launched without repeatOnLifecycle, so this collection runs until the activity is destroyed,
    // and each call starts another collector.
    lifecycleScope.launch { collectDownloadFlow() }
  }

  /** Download done: measures the upload last. */
  fun uploadTestUi() {
    lifecycleScope.launch { collectUploadFlow() }
  }

  fun showErrorDialog() {
    Analytics.logEvent("NET_ST_ER_POP")
    dialog.apply {
      // runCatching swallows a failed show, for example after state is saved. The callbacks below
      // are assigned whether or not showing succeeded.
      runCatching { show(supportFragmentManager, dialogTag) }
    }.apply {
      // apply returns the same fragment, so these callbacks land on the dialog that was just
      // shown.
      onDismissAndFinish = DismissAndFinishAction(this@SpeedTestActivity)
      onDismissAndNavigate = DismissAndNavigateAction(this@SpeedTestActivity)
    }
  }

  /**
   * Create an animator to control alpha of loading view.
   *
   * @param view view that will be controlled its alpha.
   */
  fun createAlphaAnimator(view: View): ObjectAnimator {
    // Fades the view from fully opaque to invisible and back, each half taking 500 ms, repeating
    // until cancelled.
    return ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f).apply {
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.REVERSE
      duration = 500
      // Makes the view visible when the blinking starts, so an icon hidden beforehand still
      // appears.
      addListener(ShowOnStartListener(view))
    }
  }

  /**
   * Listener to show loading view to prepare view for loading
   */
  class ShowOnStartListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
      view.visibility = View.VISIBLE
    }
  }

  /**
   * Maps a speed onto the 0..gaugeScale gauge: each band picks a divisor x, and the result is
   * speed*250/(8x). For example, 1 gives 250/16 = 15.625, and 10 gives 2500/26.67 = 93.75.
   * Negative speeds give 0. Speeds of 100 or more, and NaN (which fails every comparison), give
   * 250.
   */
  fun Double.calculateProgress(): Float {
    val x = when {
      this < 0 -> Double.NEGATIVE_INFINITY
      // A value of exactly 20 is caught by the 10..20 band before the 20..30 check is reached.
      this >= 0 && this <= 2 -> 2.0
      this > 2 && this <= 5 -> 2.5
      this > 5 && this <= 10 -> 10.0 / 3
      this > 10 && this <= 20 -> 5.0
      this >= 20 && this < 30 -> 6.0
      this >= 30 && this < 50 -> 25.0 / 3
      this >= 50 && this <= 75 -> 75.0 / 7
      this > 75 && this < 100 -> 100.0 / 9
      else -> Double.POSITIVE_INFINITY
    }
    val gaugeProgressBar = when (x) {
      Double.NEGATIVE_INFINITY -> 0.0
      Double.POSITIVE_INFINITY -> gaugeScale
      else -> this * gaugeScale * 1 / (x * 8)
    }
    return gaugeProgressBar.toFloat()
  }

  fun createRotationAnimator(view: View, angle: Float): ObjectAnimator {
    // Starting from the view's current rotation lets each new animation continue from wherever the
    // last one left the view.
    return ObjectAnimator.ofFloat(
        view, "rotation", view.rotation, angle
    ).apply {
      duration = 500
      // AccelerateInterpolator makes the rotation start slowly and speed up toward the target
      // angle.
      interpolator = AccelerateInterpolator()
    }
  }

  companion object {
    const val INITIAL_VALUE = 0
  }
}
