/*
 * Extends the pattern lock screen with an inner view that is made visible and a thumbnail that
 * gets a CloseClickListener. The back key also closes it, and every touch is reported to SafeDK's
 * touch detector before normal dispatch.
 */
package antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class InternalOverlayValidationActivity : OverlayValidationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            content.visibility = View.VISIBLE
            // The listener receives this activity so it can act on it.
            thumbnail.setOnClickListener(CloseClickListener(this@InternalOverlayValidationActivity))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish() only schedules teardown, so the key event still goes on to the base handler
            // below.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev)
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
