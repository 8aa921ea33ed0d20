package antivirus.junkfile.ram.cleaner.applocker.ui.security

import android.view.View

/** The back image closes the locker screen. */
class BackgroundClickListener(private val fragment: SecurityFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
