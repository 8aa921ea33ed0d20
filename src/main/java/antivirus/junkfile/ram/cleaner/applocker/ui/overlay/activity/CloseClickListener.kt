package antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity

import android.view.View

/** Closes the prompt. */
class CloseClickListener(private val activity: InternalOverlayValidationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
