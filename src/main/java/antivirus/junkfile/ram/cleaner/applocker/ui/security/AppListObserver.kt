package antivirus.junkfile.ram.cleaner.applocker.ui.security

import androidx.lifecycle.Observer
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity

/** Replaces the shown list and the activity's cache with each new list. */
class AppListObserver(private val fragment: SecurityFragment) : Observer<List<Any>> {
    override fun onChanged(items: List<Any>) {
        AppLockerActivity.cachedApps = items
        fragment.appListAdapter.submitItems(items)
    }
}
