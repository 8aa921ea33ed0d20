/*
 * Runs the photo compression flow in one content container, swapping a single fragment at a time
 * into R.id.content. Each fragment receives the shared callbacks object as its navigator, listener
 * or controller, so screens move the flow on by calling back into it rather than into each other.
 * onCreate picks the first screen: the tips screen when guide_photo is set, otherwise the photo
 * fragment, followed by a permission request when Analytics.hasPermission is false. Request codes
 * 1 and 2 come back here and either reshow the photo fragment or finish the activity.
 */
package antivirus.allatix.ram.cleaner.photo

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent

import androidx.fragment.app.Fragment

import antivirus.allatix.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.home.MainActivity
import antivirus.junkfile.ram.cleaner.result.ResultActivity

import app.account.sync.Analytics
import app.home.ui.ConfirmDialog
import app.home.ui.FirstRunActivity
import app.photo.compress.ExitConfirmCallback
import app.photo.compress.PhotoCompressActivityCallback
import app.photo.compress.PhotoCompressFragment
import app.photo.compress.PhotoCompressProgressFragment
import app.photo.compress.PhotoCompressResultFragment
import app.photo.compress.PhotoCompressView
import app.photo.compress.PhotoCompressionTipsFragment
import app.photo.compress.PhotoMirrorPreviewFragment
import app.photo.compress.isRunning
import app.photo.compress.ui.select.PairItem
import app.photo.compress.ui.select.PhotoPairFragment
import app.photo.selector.list.PhotoGroupType
import app.photo.selector.list.PhotoSelectorFragment
import app.ui.binding.RelativeRootBinding

import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class PhotoCompressActivity : FirstRunActivity() {

    private val binding: RelativeRootBinding by lazy {
        RelativeRootBinding.inflate(layoutInflater)
    }

    /**
     * Inside this object, this refers to the callbacks, not the activity, so every fragment gets
     * the hub and not the activity.
     */
    private val callbacks = object : PhotoCompressView {
        override fun openResult(size: Long) {
            // When SuApp reports started, the result screen opens with tag 9 and the size in
            // rst_size_tag; in both branches this activity finishes.
            if (SuApp.getInstance().started) {
                startActivity(Intent(this@PhotoCompressActivity, ResultActivity::class.java).also {
                    it.putExtra("rst_tag", 9)
                    it.putExtra("FORM_NOTI_TAG", true)
                    it.putExtra("rst_size_tag", size)
                })
                finish()
            } else {
                finish()
            }
        }

        override fun openSelector() {
            replaceFragment(PhotoSelectorFragment().also {
                it.navigator = this
            })
        }

        override fun openTips() {
            replaceFragment(
                PhotoCompressionTipsFragment().also {
                    it.tipsController = this
                }
            )
        }

        override fun openMain() {
            startActivity(Intent(this@PhotoCompressActivity, MainActivity::class.java))
        }

        override fun openMirrorPreview() {
            replaceFragment(
                PhotoMirrorPreviewFragment().also {
                    it.navigator = this
                }
            )
        }

        override fun openResultFragment(scanMode: Int) {
            replaceFragment(
                PhotoCompressResultFragment().also {
                    it.callback = this
                    it.scanMode = scanMode
                }
            )
        }

        // If the pendingGroups setter throws, the error is printed and the fragment still replaces
        // the current one.
        override fun openPairFragment(map: LinkedHashMap<PhotoGroupType, List<PairItem.NormalItem>>) {
            replaceFragment(
                PhotoPairFragment().also {
                    it.listener = this
                    try {
                        it.pendingGroups = map
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
        }

        // If creating or showing the exit dialog throws, the activity finishes instead.
        override fun goBack() {
            try {
                ConfirmDialog(this@PhotoCompressActivity, ExitConfirmCallback(this@PhotoCompressActivity), "", false).show()
            } catch (e: Exception) {
                finish()
            }
        }

        override fun showPhotoPage() {
            showPhotoFragment()
        }

        override fun openCompressFragment() {
            replaceFragment(PhotoCompressProgressFragment().also {
                it.navigator = this
            })
        }

    }

    /**
     * permissionGranted is read again on every call, so reshowing after a grant passes the new
     * state.
     */
    fun showPhotoFragment() {
        replaceFragment(
            PhotoCompressFragment().also {
                it.navigator = callbacks
                it.permissionGranted = Analytics.hasPermission(this@PhotoCompressActivity)
            })
    }

    /**
     * Replace leaves at most one fragment in R.id.content; commitAllowingStateLoss lets this run
     * after state is saved, such as from result callbacks.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.content, fragment)
            commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored; only a fresh permission check decides between reshowing the
        // photo page and finishing.
        if (requestCode == 1) {
            if (Analytics.hasPermission(this@PhotoCompressActivity)) {
                showPhotoFragment()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Stores the current time in milliseconds under photo_last_used.
        Analytics.setLong(SuApp.getInstance(), "photo_last_used", System.currentTimeMillis())

        if (intent.getBooleanExtra("guide_photo", false)) {
            replaceFragment(
                PhotoCompressionTipsFragment().also {
                    it.tipsController = this.callbacks
                }
            )
        } else {
            if (Analytics.hasPermission(this@PhotoCompressActivity)) {
                Analytics.logEvent("COM_SCAN")
                showPhotoFragment()
            } else {
                // isRunning is set only on this path; the photo fragment is shown with
                // permissionGranted false before the request starts.
                isRunning = true
                showPhotoFragment()
                Analytics.requestPermission(null, this, PhotoCompressActivity::class.java, PhotoCompressActivityCallback(this@PhotoCompressActivity))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            // An empty grantResults array counts as a denial and finishes the activity.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPhotoFragment()
            } else {
                finish()
            }
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // Each touch goes to DetectTouchUtils tagged with the Glide package name; normal dispatch
        // still decides the return value.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", me);
        return super.dispatchTouchEvent(me)
    }

}
