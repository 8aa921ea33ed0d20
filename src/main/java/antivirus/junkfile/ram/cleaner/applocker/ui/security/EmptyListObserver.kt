package antivirus.junkfile.ram.cleaner.applocker.ui.security

import androidx.lifecycle.Observer

/** First list for an empty cache: shows it, hides the loading bar and caches it. */
class EmptyListObserver(private val fragment: SecurityFragment) : Observer<List<Any>> {
    override fun onChanged(items: List<Any>) {
        fragment.binding.loadingBar.hide()
        AppListObserver(fragment).onChanged(items)
    }
}
