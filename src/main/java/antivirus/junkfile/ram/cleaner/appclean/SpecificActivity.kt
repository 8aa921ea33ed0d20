/*
 * Runs a scan-and-clean page whose title, analytics event and later screens depend on the
 * SCAN_TYPE extra. Once Analytics.hasPermission reports permission, a SpecificScanFragment scans
 * and reports back through scanResultListener, which sorts the results into four synchronized
 * lists. showResult then copies those lists into a CleanerFragment. Picking an option there
 * launches a detail screen through scanResultContract, which passes the chosen list through the
 * FileScanner singleton rather than in the intent. onDestroy empties that singleton's lists
 * afterwards.
 */
package antivirus.junkfile.ram.cleaner.appclean

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import antivirus.junkfile.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity
import antivirus.allatix.ram.cleaner.image.ImageActivity
import antivirus.allatix.ram.cleaner.work.MonitorWork
import app.account.sync.Analytics
import app.cleaner.task.AppItem
import app.cleaner.task.ResultHolder
import app.core.gallery.ImageFile
import app.selmevio.FileScanner
import app.home.ui.ConfirmDialog
import app.home.ui.FirstRunActivity
import app.allatix.specific.scan.ActivityFinisher
import app.allatix.specific.scan.CleanerFragment
import app.allatix.specific.scan.ScanResultListener
import app.allatix.specific.scan.SpecificFinishCallback
import app.allatix.specific.scan.SpecificResultCallback
import app.allatix.specific.scan.SpecificScanFragment
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.Collections

class SpecificActivity : FirstRunActivity() {
    /**
     * Registered in onCreate and null until then, which is why cleanStartListener launches it with
     * ?.launch.
     */
    private var launcher: ActivityResultLauncher<Int>? = null
    /**
     * Scan results grouped by map key and filled only by scanResultListener. Each single add or
     * addAll is synchronized, and entries are appended without clearing.
     */
    @JvmField val unnecessaryFiles = Collections.synchronizedList<AppItem>(mutableListOf())
    @JvmField val imageFiles = Collections.synchronizedList<ImageFile>(mutableListOf())
    @JvmField val videoFiles = Collections.synchronizedList<AppItem>(mutableListOf())
    @JvmField val otherFiles = Collections.synchronizedList<AppItem>(mutableListOf())
    /**
     * The values 0, 1 and 2 each pick a title and an event in onCreate; any other value keeps the
     * default title and logs nothing.
     */
    private var scanType = DEFAULT_SCAN_TYPE

    /**
     * Null until showResult runs. A non-null value makes back press finish at once instead of
     * showing the confirm dialog.
     */
    @JvmField var resultFragment: CleanerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_specific)
        if (intent != null) {
            scanType = intent.getIntExtra("SCAN_TYPE", DEFAULT_SCAN_TYPE)
        }

        // Registered in onCreate because activity-result launchers must be registered before the
        // activity is started. Launches come later from cleanStartListener.
        launcher = registerForActivityResult(scanResultContract, SpecificResultCallback(this))

        val title = findViewById<TextView>(R.id.tv_specific_title)!!
        when (scanType) {
            2 -> {
                Analytics.logEvent("FB_SCAN_PAGE")
                title.setText(R.string.fb_data)
            }

            1 -> {
                Analytics.logEvent("WA_SCAN_PAGE")
                title.setText(R.string.adv_cleaner_whatsapp)
            }

            0 -> {
                Analytics.logEvent("TT_SCAN_PAGE")
                title.setText(R.string.adv_cleaner_tiktok)
            }
        }
        // Without permission, the scan fragment is shown later from onActivityResult or
        // onRequestPermissionsResult once the request returns granted. A refusal finishes the
        // activity.
        if (Analytics.hasPermission(this)) {
            showResultFragment()
        } else {
            MonitorWork.scanType = scanType
            Analytics.requestPermission(null, this, SpecificActivity::class.java, ActivityFinisher(this))
        }
    }

    private fun showResultFragment() {
        // This local shadows the resultFragment field, so the field stays null during the scan and
        // back press still asks for confirmation.
        val resultFragment = SpecificScanFragment(scanResultListener)
        resultFragment.scanType = scanType

        replaceFragment(resultFragment)

        findViewById<View>(R.id.tv_to_stories_tx)!!.setVisibility(View.GONE)
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_fragment_container, fragment)
        // commitAllowingStateLoss lets the swap go through even if the scan finishes after the
        // state was saved, where commit would throw.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (resultFragment != null) {
            finish()
        } else {
            ConfirmDialog(this, SpecificFinishCallback(this), "", false).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 comes back from the permission screen, and permission is checked again
        // rather than relying on resultCode.
        if (requestCode == 1) {
            if (Analytics.hasPermission(this)) {
                showResultFragment()
            } else {
                finish()
                Analytics.logEvent("APP_CLEAN_CANCEL_NO_PREM")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            // An empty grantResults, which Android delivers when the request is cancelled, counts
            // as denied.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showResultFragment()
            } else {
                finish()
                Analytics.logEvent("APP_CLEAN_CANCEL_NO_PREM")
            }
        }
    }

    private val scanResultListener: ScanResultListener = object : ScanResultListener {
        // Map key 3 feeds unnecessaryFiles, 2 feeds videoFiles and 0 feeds otherFiles. Key 1 is
        // not read, and absent keys are skipped. For example, {3:[a], 0:[b,c]} plus two images
        // yields lists of 1, 2, 0 and 2 items.
        override fun onScanFinished(listFile: HashMap<Int, List<AppItem>>, images: List<ImageFile>) {
            listFile[3]?.also {
                unnecessaryFiles.addAll(it)
            }
            imageFiles.addAll(images)
            listFile[2]?.also {
                videoFiles.addAll(it)
            }
            listFile[0]?.also {
                otherFiles.addAll(it)
            }
            showResult()
        }

    }

    /**
     * Copies each list into the fragment and sums one numeric field per item into the matching
     * size before swapping the fragment in. The fragment is then stored so back press finishes
     * directly.
     */
    private fun showResult() {
        val cleanerFragment = CleanerFragment()
        cleanerFragment.pageType = scanType
        cleanerFragment.firstItems.addAll(unnecessaryFiles)
        cleanerFragment.firstSize = 0L
        for (item in cleanerFragment.firstItems) {
            cleanerFragment.firstSize += item.modifiedTime
        }
        cleanerFragment.secondItems.addAll(imageFiles)
        cleanerFragment.secondSize = 0L
        for (item in cleanerFragment.secondItems) {
            cleanerFragment.secondSize += item.size
        }
        cleanerFragment.thirdItems.addAll(videoFiles)
        cleanerFragment.thirdSize = 0L
        for (item in cleanerFragment.thirdItems) {
            cleanerFragment.thirdSize += item.modifiedTime
        }
        cleanerFragment.fourthItems.addAll(otherFiles)
        cleanerFragment.fourthSize = 0L
        for (item in cleanerFragment.fourthItems) {
            cleanerFragment.fourthSize += item.modifiedTime
        }
        cleanerFragment.listener = cleanStartListener

        replaceFragment(cleanerFragment)
        resultFragment = cleanerFragment
    }

    /**
     * The option number becomes the input of scanResultContract.createIntent, which chooses the
     * list and the screen to open.
     */
    private val cleanStartListener: CleanerFragment.OnOptionClickListener = CleanerFragment.OnOptionClickListener { option ->
        launcher?.launch(option)
    }

    private val scanResultContract = object : ActivityResultContract<Int, ResultHolder>() {
        // Set on each createIntent and read back in parseResult, so the ResultHolder reports the
        // type of the latest launch.
        private var selectedType = 0
        override fun createIntent(context: Context, type: Int): Intent {
            selectedType = type
            // Type 1 opens ImageActivity with the image list copied into FileScanner.mediaItems.
            // Types 3 and 2 hand unnecessaryFiles or videoFiles to BigFileActivity, and every
            // other value, including 0, hands over otherFiles.
            val intent = when (type) {
                1 -> {
                    val newIntent = Intent(this@SpecificActivity, ImageActivity::class.java)
                    val fileScanner = FileScanner.getInstance()
                    fileScanner.mediaItems.clear()
                    fileScanner.mediaItems.addAll(imageFiles)
                    newIntent
                }

                3 -> {
                    val newIntent = Intent(this@SpecificActivity, BigFileActivity::class.java)
                    FileScanner.getInstance().setLargeFiles(unnecessaryFiles)
                    newIntent
                }

                2 -> {
                    val newIntent = Intent(this@SpecificActivity, BigFileActivity::class.java)
                    FileScanner.getInstance().setLargeFiles(videoFiles)
                    newIntent
                }

                else -> {
                    val newIntent = Intent(this@SpecificActivity, BigFileActivity::class.java)
                    FileScanner.getInstance().setLargeFiles(otherFiles)
                    newIntent
                }
            }
            // The page's scan type and the chosen option are both sent along as extras.
            intent.putExtra("SCAN_TYPE", scanType)
            intent.putExtra("type_tag", type)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ResultHolder {
            return ResultHolder(selectedType, resultCode, intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the shared lists filled by createIntent, so the singleton does not keep this
        // page's results after it closes.
        val fileScanner = FileScanner.getInstance()
        fileScanner.largeFiles.clear()
        fileScanner.downloadFiles.clear()
        fileScanner.mediaItems.clear()
    }

    companion object {
        const val DEFAULT_SCAN_TYPE = 0
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Forwards each touch to DetectTouchUtils with the Glide package name before normal
        // dispatch, which still decides the return value.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", me);
        return super.dispatchTouchEvent(me);
    }
}
