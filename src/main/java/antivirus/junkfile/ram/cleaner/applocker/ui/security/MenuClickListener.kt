package antivirus.junkfile.ram.cleaner.applocker.ui.security

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import antivirus.cleaner.speedup.junk.R

/** The menu button opens the locker settings. */
class MenuClickListener(private val fragment: SecurityFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_security_to_settings)
    }
}
