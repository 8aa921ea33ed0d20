/*
 * Persists every item in the list as a locked package through the view model's DAO, one insert per
 * item.
 */
package applocker.guide

import antivirus.junkfile.ram.cleaner.applocker.ui.security.AppLockItemItemViewState
import app.applock.list.AppLockListItem
import app.applock.data.dao.LockedApp

class SaveLockedAppsAction (private val items: ArrayList<AppLockListItem>, private val viewModel: LockedGuideViewModel
) : () -> Unit {

    override
    fun invoke() {

        for (item in items) {
            // Each item must be the locked-item view-state type; any other type throws
            // ClassCastException.
            val lockedApp = LockedApp((item as AppLockItemItemViewState).appData.packageName)
            viewModel.lockedAppsDao.insert(lockedApp)
        }
    }

}
