/*
 * Runs a virus-scan screen. On each resume it picks one of three view-model scans (cloud, local or
 * folder) from network availability and two stored timestamps, observes that scan's LiveData
 * states, and turns each state into SVGA clips, progress animators and rows of icons in the bound
 * layout. Most per-state work goes to helper continuations launched in lifecycleScope, which call
 * back into the public animation, ad and navigation methods here. A finished cloud scan leads into
 * a folder scan once storage permission is held; if permission is refused, the collected threats
 * are shown at once and passed to an interstitial ad call. The binding is set in onCreateView and
 * cleared in onDestroyView, so each UI touch checks it for null.
 */
package antivirus.allatix.ram.cleaner.protect

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import antivirus.allatix.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.result.ResultActivity
import app.base.ui.view.databinding.FragmentVirusScanBinding
import app.ads.AdManager
import app.billing.AppUtils as DeviceUtils
import app.account.sync.Analytics as CommonUtils
import app.scan.ui.CursorProgressAnimationListener as FileCountUpdateListener
import app.scan.ui.FolderScanContinuation
import app.scan.ui.LocalScanCoroutine
import app.scan.ui.PercentUpdateListener as ProgressUpdateListener
import app.scan.ui.ScanAnimCoroutine
import app.scan.ui.ScanCancelListener as StoragePermissionCallback
import app.scan.ui.ScanCloseListener as ScanResultAdCallback
import app.scan.ui.ScanNetworkContinuation
import app.scan.ui.ScanNetworkFlowContinuation
import app.scan.ui.ScanNoNetworkCoroutine
import app.scan.ui.LocalScanStartCoroutine
import app.scan.ui.ScanPercentListener as ProgressFinishListener
import app.scan.ui.ScanProgressListener as ItemIconUpdateListener
import app.scan.ui.ThreatItem as VirusItem
import app.scan.ui.VirusScanViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.safedk.android.utils.Logger
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VirusScanFragment1 : Fragment() {
    @JvmField
    var binding: FragmentVirusScanBinding? = null

    /**
     * Overall progress animator. startProgressAnimation replaces it with a 0 to 0.99 run,
     * animateAlphaIn takes it on to 1, and onDestroyView cancels whichever instance is current.
     */
    var alphaAnimator: ValueAnimator? = null
    /**
     * Steps through an item list in animateItemCount. It is cancelled when the cloud scan finishes
     * and again in onDestroyView.
     */
    var countAnimator: ValueAnimator? = null
    /**
     * Opened by the scanAnimator initializer and closed in onDestroy. This matches the animator's
     * lifetime, which is per fragment instance and not per view.
     */
    @JvmField
    var fileCursor: Cursor? = null

    private val tag: String? = VirusScanFragment1::class.simpleName
    private val viewModel: VirusScanViewModel by viewModels()

    /**
     * Queries every external MediaStore file for its DATA column and builds an int animator from 0
     * to the row count, with FileCountUpdateListener receiving its updates. For example, 1,250
     * rows give ofInt(0, 1250), and the observers later set its duration from the scan timeout. It
     * stays null if there is no context, the query returns null, the cursor is empty or the query
     * throws. Because lazy caches its first result, a null stays null for the fragment's whole
     * life.
     */
    @get:JvmName("scanAnimatorLazy")
    private val scanAnimator: ValueAnimator? by lazy {
        var result: ValueAnimator? = null
        try {
            fileCursor = if (context != null && requireContext().contentResolver != null) requireContext().contentResolver
                .query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null) else null
            // moveToFirst returns false on an empty cursor, so zero files means no animator. The
            // cursor stays open until onDestroy.
            if (fileCursor != null && !fileCursor!!.isClosed && fileCursor!!.moveToFirst()) {
                val cursorCount: Int = fileCursor!!.count
                result = ValueAnimator.ofInt(0, cursorCount)
                result!!.addUpdateListener(FileCountUpdateListener(this@VirusScanFragment1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }

    /**
     * Threats from the cloud scan. The CloudScanFinish state clears and refills this list, and the
     * permission-denied paths read it to build the result display.
     */
    val scanResults: MutableList<VirusItem> = arrayListOf()

    companion object Helpers {
        const val defaultCode = 0

        // Adds one 40dp icon per threat, overlapping in a row. Type 5 uses the app icon for its
        // package name, and type 6 with a non-empty path uses the file icon, falling back to a
        // common drawable. Any other type is skipped, because return@forEachIndexed acts as a
        // continue. The start margin is 6dp times (size - 1 - index), so with 3 items the margins
        // are 12, 6 and 0 dp and later icons sit further left, drawn on top. Skipped items still
        // count in size and index, so their slot stays empty.
        fun addScanIcons(fragment: VirusScanFragment1, container: RelativeLayout, context: Context, scanResults: List<VirusItem>) {
            scanResults.forEachIndexed { index, element ->
                val imageView = ImageView(context).also {
                    if (element.type == 5) {
                        it.setImageDrawable(DeviceUtils.getAppIcon(context, element.info.packageName))
                    } else if (element.type == 6 && !element.detail?.path.isNullOrEmpty()) {
                        var result: Drawable? = DeviceUtils.getFileIcon(element.detail!!.path)
                        if (result == null) {
                            result = ContextCompat.getDrawable(SuApp.getInstance(), R.drawable.ic_safe_drawable_common)
                        }
                        it.setImageDrawable(result)
                    } else {
                        return@forEachIndexed
                    }
                }
                val layoutParams_ = RelativeLayout.LayoutParams(
                    DeviceUtils.dpToPx(fragment.requireContext(), 40f), DeviceUtils.dpToPx(fragment.requireContext(), 40f)
                ).also {
                    it.marginStart = DeviceUtils.dpToPx(context, 6f) * (scanResults.size - 1 - index)
                }
                container.addView(imageView, layoutParams_)
            }
        }

        // SafeDK logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    /**
     * Exposes the view model to the helper continuations, which hold only a fragment reference.
     */
    fun getScanViewModel(): VirusScanViewModel {
        return viewModel
    }

    /**
     * The first call runs the MediaStore query in the lazy initializer, so the cost lands on
     * whichever state triggers it first.
     */
    fun getScanAnimator(): ValueAnimator? {
        return scanAnimator
    }

    /**
     * Request code 1 continues the folder scan if storage permission is now held. Otherwise it
     * ends the flow with the cloud results already collected. Request code 2 in
     * onRequestPermissionsResult repeats the same branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x01) {
            if (CommonUtils.hasStoragePermission(requireContext())) {
                observeFileScanState()
            } else {
                // A coroutine is needed because the safe and risk animations suspend for their
                // delay before the ad is shown.
                lifecycleScope.launch {
                    binding?.container?.removeAllViews()

                    // With no threats, the count label is hidden and the completed text and safe
                    // clip are shown. Otherwise the count, the icon row and the risk clip are
                    // shown.
                    if (scanResults.isEmpty()) {
                        binding?.label?.visibility = View.INVISIBLE
                        binding?.subtitle?.text = getString(R.string.cn_scan_completed)
                        playSafeAnimation(this@VirusScanFragment1)
                    } else {
                        binding?.label?.text = scanResults.size.toString()
                        binding?.subtitle?.text = getString(R.string.cn_threats)

                        binding?.container?.also {
                            addScanIcons(this@VirusScanFragment1, it, requireContext(), scanResults)
                        }

                        playRiskAnimation(this@VirusScanFragment1)
                    }

                    // The flag is set before the ad call. The callback receives a copy of the
                    // list, so later clearing of scanResults cannot change what it holds.
                    ProtectActivity.resultFlag = true
                    showScanResultsAd(this@VirusScanFragment1, ArrayList(scanResults))
                }
            }
        }
    }

    /**
     * Builds the binding by hand. It looks up each required view in a fixed order and records the
     * id of the view being checked, so the first missing view throws with its resource name. The
     * root must be a RelativeLayout for the cast to succeed. The views are passed to the binding
     * constructor by position, so this order must match its parameters.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_protect_virus_scan, container, false)

        var missingViewId = R.id.layout
        val adLayout = view.findViewById<RelativeLayout>(R.id.layout)
        if (adLayout != null) {
            missingViewId = R.id.iv_back
            val backIcon = view.findViewById<ImageView>(R.id.iv_back)
            if (backIcon != null) {
                missingViewId = R.id.ad_container
                val adContainer = view.findViewById<LinearLayout>(R.id.ad_container)
                if (adContainer != null) {
                    missingViewId = R.id.label
                    val label = view.findViewById<TextView>(R.id.label)
                    if (label != null) {
                        missingViewId = R.id.svgaImage
                        val svgaImageView = view.findViewById<SVGAImageView>(R.id.svgaImage)
                        if (svgaImageView != null) {
                            missingViewId = R.id.subtitle
                            val subtitle = view.findViewById<TextView>(R.id.subtitle)
                            if (subtitle != null) {
                                missingViewId = R.id.tv_ad_hint
                                val container = view.findViewById<TextView>(R.id.tv_ad_hint)
                                if (container != null) {
                                    binding = FragmentVirusScanBinding(view as RelativeLayout, adLayout, backIcon, adContainer, label, svgaImageView, subtitle, container)
                                    return view
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Closing inside runCatching keeps a failed close from crashing teardown, and the field is
     * nulled either way.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (fileCursor != null && !fileCursor!!.isClosed) {
            kotlin.runCatching {
                fileCursor!!.close()
                fileCursor = null
            }.onFailure {
                it.printStackTrace()
            }
            fileCursor = null
        }
    }

    /**
     * Cancelling the animators stops their listeners from writing to views that are about to go
     * away. Reading scanAnimator here runs its lazy query if nothing used it earlier. Nulling
     * binding is why every later UI call null-checks it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        alphaAnimator?.cancel()
        countAnimator?.cancel()
        scanAnimator?.cancel()

        binding = null
    }

    /**
     * Only a grant on the first entry counts. An empty grantResults, as from an interrupted
     * request, is treated as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 0x02) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                observeFileScanState()
            } else {
                lifecycleScope.launch {
                    binding?.container?.removeAllViews()

                    if (scanResults.isEmpty()) {
                        binding?.label?.visibility = View.INVISIBLE
                        binding?.subtitle?.text = getString(R.string.cn_scan_completed)
                        playSafeAnimation(this@VirusScanFragment1)
                    } else {
                        binding?.label?.text = scanResults.size.toString()
                        binding?.subtitle?.text = getString(R.string.cn_threats)

                        binding?.container?.also {
                            addScanIcons(this@VirusScanFragment1, it, requireContext(), scanResults)
                        }

                        playRiskAnimation(this@VirusScanFragment1)
                    }

                    ProtectActivity.resultFlag = true
                    showScanResultsAd(this@VirusScanFragment1, ArrayList(scanResults))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first entry.
        CommonUtils.logEvent("VIRUS_ENTER")
    }

    /**
     * The back icon pops the navigation back stack. The launchWhenResumed block runs only while
     * the fragment is resumed, and it first preloads an interstitial and a native ad for the "VRS"
     * placement.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.icon?.setOnClickListener { NavHostFragment.findNavController(this@VirusScanFragment1).popBackStack() }

        lifecycleScope.launchWhenResumed {
            if (activity != null) {
                AdManager.getInstance().loadInterstitial(activity, "VRS")
                AdManager.getInstance().loadNative(activity, true, null, "VRS", null)
            }

            // 无网络: risk
            if (!DeviceUtils.isNetworkAvailable(requireContext())) {
                // Offline always uses the local scan, and none of the stored timestamps are
                // touched.
                observeRiskState()
                return@launchWhenResumed
            }

            // 有网络
            var firstScanTime = CommonUtils.getLong(requireContext(), "first_virus_scan_timestamp")
            // The first-scan time is written once, on the first online visit, and never moved
            // afterwards.
            if (firstScanTime <= 0L) {
                firstScanTime = System.currentTimeMillis()
                CommonUtils.putLong(requireContext(), "first_virus_scan_timestamp", firstScanTime)
            }
            // late:6h
            val late = System.currentTimeMillis() - firstScanTime
            // Online visits within 6 hours of the first one (21,600,000 ms) use the cloud scan.
            // For example, first at T and again at T plus 2 h gives late = 7,200,000, which takes
            // the API path.
            if (late < 6 * 60 * 60 * 1000L) {
                observeApiScanState()
                return@launchWhenResumed
            }

            // 3day:api
            val lastTime = CommonUtils.getLong(requireContext(), "per_day_first_virus_scan_timestamp")
            // After that, the cloud scan runs only when more than 3 days (259,200,000 ms) have
            // passed since the stored window start, which recordScanTimestamps refreshes. A stored
            // 0 always exceeds that threshold.
            if (System.currentTimeMillis() - lastTime > 3 * 24 * 60 * 60 * 1000L) {
                observeApiScanState()
                return@launchWhenResumed
            }

            // risk
            observeRiskState()
        }
    }

    /**
     * Returns silently unless the fragment is added and has a context, an activity, a view and a
     * binding. A null or empty list records both timestamps and then either finishes the activity,
     * when the app instance is not started, or opens ResultActivity with rst_tag 0. FORM_NOTI_TAG
     * is forwarded only when the launching intent carried it as true. A non-empty list goes to the
     * result fragment as the Serializable arg_list.
     */
    fun navigateToResults(scanResults: ArrayList<VirusItem>?) {
        if (context == null || activity == null || view == null || binding == null || binding!!.root == null || binding!!.root.rootView == null || !isAdded) {
            return
        }
        ProtectActivity.resultFlag = true

        if (scanResults.isNullOrEmpty()) {
            CommonUtils.putLong(requireContext(), "per_day_first_unknown_virus", System.currentTimeMillis())
            CommonUtils.putLong(requireContext(), "virus_last_used", System.currentTimeMillis())

            if (binding == null || binding!!.root == null || binding!!.root.rootView == null || activity == null) {
                return
            }

            if (!SuApp.getInstance().started) {
                runCatching {
                    requireActivity().finish()
                }.onFailure {
                    it.printStackTrace()
                }
            } else {
                val safeIntent = Intent(activity, ResultActivity::class.java).apply {
                    putExtra("rst_tag", 0)
                    if (requireActivity().intent.getBooleanExtra("FORM_NOTI_TAG", false)) {
                        putExtra("FORM_NOTI_TAG", true)
                    }
                }
                startActivitySafely(this@VirusScanFragment1, safeIntent)
                requireActivity().finish()
            }
        } else {
            CommonUtils.logEvent("VIRUS_LIST_RESULT")

            val bundle = Bundle().apply {
                putSerializable("arg_list", scanResults)
            }
            NavHostFragment.findNavController(this@VirusScanFragment1).navigate(R.id.protect_scan_result_fragment, bundle)
        }
    }

    /**
     * Registers the cloud-state observer on the view lifecycle and then starts the cloud scan.
     * runCatching swallows a failure such as calling viewLifecycleOwner with no view.
     */
    fun observeApiScanState() {
        kotlin.runCatching {
            CommonUtils.logEvent("VIRUS_API")

            getScanViewModel().cloudScanLiveData.observe(viewLifecycleOwner) { data: VirusScanViewModel.CloudScanUiState? ->
                if (data is VirusScanViewModel.CloudScanUiState.CloudScanInit) {
                    binding?.subtitle?.text = getString(R.string.virus_scanning)
                    lifecycleScope.launch { ScanNetworkContinuation(this@VirusScanFragment1).run() }

                    // The progress bar covers only half the cloud timeout. For example, a 10,000
                    // ms timeout gives a 5,000 ms run.
                    val timeout = (data.timeout * 0.5f).toLong()
                    startProgressAnimation(this@VirusScanFragment1, timeout)
                } else if (data is VirusScanViewModel.CloudScanUiState.CloudScanStart) {
                    lifecycleScope.launch { ScanNetworkFlowContinuation(this@VirusScanFragment1, data).run() }
                } else if (data is VirusScanViewModel.CloudScanUiState.CloudScanFinish) {
                    // Stops the item animation and replaces the stored threats with this scan's
                    // risk list, so that list survives into the folder scan or the permission
                    // outcome.
                    countAnimator?.cancel()
                    scanResults.clear()
                    scanResults.addAll(data.riskList)

                    if (CommonUtils.hasStoragePermission(requireContext())) {
                        observeFileScanState()
                    } else {
                        CommonUtils.logEvent("VIRUS_FILE_PERM")
                        // The callback is given the finish state, so the permission result can be
                        // handled with this scan's data.
                        CommonUtils.requestStoragePermission(
                            this@VirusScanFragment1,
                            this@VirusScanFragment1.requireActivity(),
                            ProtectActivity::class.java,
                            StoragePermissionCallback(this@VirusScanFragment1, data)
                        )
                    }
                }
            }

            getScanViewModel().startCloudScan()
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * On FolderScanInit, the file-count animator and the progress bar both run for the state's
     * timeout, the icon row is cleared and the folder clip plays. If the animator is null, only
     * the progress bar runs. FolderScanFinish hands off to FolderScanContinuation.
     */
    fun observeFileScanState() {
        kotlin.runCatching {
            getScanViewModel().folderScanLiveData.observe(viewLifecycleOwner) { data: VirusScanViewModel.FolderScanUiState? ->
                if (data is VirusScanViewModel.FolderScanUiState.FolderScanInit) {
                    getScanAnimator()?.also {
                        it.duration = data.timeout
                    }
                    getScanAnimator()?.start()

                    startProgressAnimation(this@VirusScanFragment1, data.timeout)

                    binding?.container?.removeAllViews()

                    playFolderScanSvga(this@VirusScanFragment1)
                } else if (data is VirusScanViewModel.FolderScanUiState.FolderScanFinish) {
                    CommonUtils.logEvent("VIRUS_FILE_COMP")

                    lifecycleScope.launch { FolderScanContinuation(this@VirusScanFragment1, data).run() }
                }
            }

            CommonUtils.logEvent("VIRUS_FILE_START")

            getScanViewModel().startFolderScan()
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * The local-scan state is seeded directly with a 3,000 ms LocalScanInit. LocalScanCoroutine is
     * then launched in viewModelScope, so the scan itself is tied to the view model and not to
     * this view. The LocalScanFolder branch mirrors the folder-scan init.
     */
    fun observeRiskState() {
        kotlin.runCatching {
            getScanViewModel().localScanLiveData.observe(viewLifecycleOwner) { data: VirusScanViewModel.LocalScanUiState? ->
                if (data is VirusScanViewModel.LocalScanUiState.LocalScanFinish) {
                    lifecycleScope.launch { ScanNoNetworkCoroutine(this@VirusScanFragment1, data).run() }
                } else if (data is VirusScanViewModel.LocalScanUiState.LocalScanStart) {
                    lifecycleScope.launch { LocalScanStartCoroutine(this@VirusScanFragment1, data).run() }
                } else if (data is VirusScanViewModel.LocalScanUiState.LocalScanInit) {
                    binding?.subtitle?.text = getString(R.string.virus_scanning)
                    lifecycleScope.launch { ScanAnimCoroutine(this@VirusScanFragment1).run() }
                    startProgressAnimation(this@VirusScanFragment1, data.timeout)
                } else if (data is VirusScanViewModel.LocalScanUiState.LocalScanFolder) {
                    getScanAnimator()?.also {
                        it.duration = data.timeout
                    }
                    getScanAnimator()?.start()

                    startProgressAnimation(this@VirusScanFragment1, data.timeout)

                    binding?.container?.removeAllViews()

                    playFolderScanSvga(this@VirusScanFragment1)
                }
            }

            val model = getScanViewModel()
            model.localScanState.value = VirusScanViewModel.LocalScanUiState.LocalScanInit(3000L)
            model.viewModelScope.launch { LocalScanCoroutine(model).localScan(this) }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Plays the start clip and waits 1100 ms, then switches to the initializing clip, which is
     * passed the other flag value. The binding is checked again after the delay because the view
     * can be destroyed while the coroutine is suspended.
     */
    suspend fun playInitAnimation(fragment: VirusScanFragment1) {
        if (fragment.binding != null) {
            CommonUtils.showSvga(fragment.requireContext().applicationContext, fragment.binding!!.svgaImage, "virus_scan_init_start.svga", 1)

            delay(1100L)
        }
        if (fragment.binding != null) {
            CommonUtils.showSvga(fragment.requireContext().applicationContext, fragment.binding!!.svgaImage, "virus_scan_initializing.svga", 0)
        }
    }

    /**
     * Passes flag 0, the same value as the initializing and scan-start clips.
     */
    fun playFolderScanSvga(fragment: VirusScanFragment1) {
        if (fragment.binding != null) {
            CommonUtils.showSvga(fragment.requireContext().applicationContext, fragment.binding!!.svgaImage, "virus_folder_scan.svga", 0)
        }
    }

    /**
     * Shows nothing when the view or activity is gone, so the callback and its list are then never
     * reached.
     */
    fun showScanResultsAd(fragment: VirusScanFragment1, list: ArrayList<VirusItem>) {
        if (fragment.binding != null && fragment.activity != null) {
            AdManager.getInstance().showInterstitial(fragment.activity, "VRS", ScanResultAdCallback(fragment, list))
        }
    }

    fun startProgressAnimation(fragment: VirusScanFragment1, timeout: Long) {
        // The bar stops at 0.99 so that animateAlphaIn can finish it to 1. Each call replaces the
        // field with a fresh animator.
        fragment.alphaAnimator = ValueAnimator.ofFloat(0.00f, 0.99f).setDuration(timeout)
        fragment.alphaAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        fragment.alphaAnimator!!.addUpdateListener(ProgressUpdateListener(fragment))
        fragment.alphaAnimator!!.start()
    }

    /**
     * Suspends for 1000 ms after starting the clip, so callers show the ad only after it has
     * played.
     */
    suspend fun playSafeAnimation(fragment: VirusScanFragment1) {
        if (fragment.binding != null) {
            CommonUtils.showSvga(fragment.requireContext().applicationContext, fragment.binding!!.svgaImage, "virus_scan_safe.svga", 1)

            delay(1000L)
        }
    }

    /**
     * Same timing as the safe clip: callers wait 1000 ms before the ad call.
     */
    suspend fun playRiskAnimation(fragment: VirusScanFragment1) {
        if (fragment.binding != null) {
            CommonUtils.showSvga(fragment.requireContext().applicationContext, fragment.binding!!.svgaImage, "virus_scan_risk.svga", 1)

            delay(1000L)
        }
    }

    /**
     * Clears the icon area and, for a non-empty list, adds a single 40dp icon. It then animates an
     * index from 1 to list.size over the timeout, so 20 items over 4000 ms step about every 200
     * ms. An empty list returns before any animator is made, and the icon passed to the listener
     * can be null.
     */
    fun animateItemCount(fragment: VirusScanFragment1, list: List<String>, timeout: Long) {
        fragment.binding?.container?.removeAllViews()

        if (list.isEmpty()) {
            return
        }

        val appIcon = if (fragment.binding == null || fragment.binding!!.container == null) {
            null
        } else {
            val icon = ImageView(fragment.requireContext())
            fragment.binding!!.container.addView(icon, RelativeLayout.LayoutParams(
                DeviceUtils.dpToPx(fragment.requireContext(), 40f), DeviceUtils.dpToPx(fragment.requireContext(), 40f)
            ))
            icon

        }
        fragment.countAnimator = ValueAnimator.ofInt(1, list.size).setDuration(timeout)
        fragment.countAnimator!!.addUpdateListener(ItemIconUpdateListener(appIcon, fragment, list))
        fragment.countAnimator!!.start()
    }

    /**
     * Plays the end-of-initialization clip and waits 1000 ms, then switches to the scan-start
     * clip. The binding is checked again after the suspension.
     */
    suspend fun playScanEndAnimation(fragment: VirusScanFragment1) {
        if (fragment.binding != null) {
            CommonUtils.showSvga(fragment.requireContext().applicationContext, fragment.binding!!.svgaImage, "virus_scan_init_end.svga", 1)
            delay(1000L)
        }

        if (fragment.binding != null) {
            CommonUtils.showSvga(fragment.requireContext().applicationContext, fragment.binding!!.svgaImage, "virus_scan_start.svga", 0)
        }
    }

    /**
     * Cancelling leaves the animator's last value in place, and that value becomes the start
     * point, so a bar cancelled at 0.72 runs from 0.72 to 1 over 200 ms. With no animator it
     * starts at 0. The 200 ms delay lets the caller continue only once the bar has about reached
     * full.
     */
    suspend fun animateAlphaIn(fragment: VirusScanFragment1) {
        fragment.alphaAnimator?.cancel()

        val startValue = (fragment.alphaAnimator?.animatedValue ?: 0f) as Float
        fragment.alphaAnimator = ValueAnimator.ofFloat(startValue, 1f).setDuration(200L)
        fragment.alphaAnimator!!.addUpdateListener(ProgressFinishListener(fragment))
        fragment.alphaAnimator!!.start()

        delay(200L)
    }

    /**
     * The 3-day window start is refreshed only after it expires, so onViewCreated measures from
     * the start of the current window, not from the last scan. The unknown-virus time is updated
     * every time. Navigation runs inside runCatching so a failed navigate call is only printed.
     */
    fun recordScanTimestamps(fragment: VirusScanFragment1, scanResults: ArrayList<VirusItem>) {
        val lastTime = CommonUtils.getLong(fragment.requireContext(), "per_day_first_virus_scan_timestamp")
        if (System.currentTimeMillis() - lastTime > 3 * 24 * 60 * 60 * 1000L) {
            CommonUtils.putLong(fragment.requireContext(), "per_day_first_virus_scan_timestamp", System.currentTimeMillis())
        }
        CommonUtils.putLong(fragment.requireContext(), "per_day_first_unknown_virus", System.currentTimeMillis())

        kotlin.runCatching {
            fragment.navigateToResults(scanResults)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
