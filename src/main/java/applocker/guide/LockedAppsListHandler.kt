/*
 * Receives the merged app list and fills the guide screen from it: the adapter gets every item,
 * while the selected list is rebuilt from only the locked entries so its size matches the count
 * shown in the title.
 */
package applocker.guide

import android.view.View
import antivirus.junkfile.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerGuideActivity
import antivirus.junkfile.ram.cleaner.applocker.ui.security.AppLockItemItemViewState
import app.applock.list.AppLockListItem
import app.account.sync.logEvent

/**
 * 订阅App列表
 */
class LockedAppsListHandler (val activity: AppLockerGuideActivity
) : (List<AppLockListItem>?) -> Unit{
    override fun invoke(items: List<AppLockListItem>?) {
        if (items != null && items.isNotEmpty()) {
            activity.binding!!.loading.visibility = View.GONE
            activity.adapter.setItems(items)
            // Clearing first means a repeated emission replaces the selection rather than
            // appending to it; entries not of the locked-item view-state type are shown but never
            // counted.
            activity.selectedItems.clear()
            for (lockedItem in items) {
                if (lockedItem is AppLockItemItemViewState) {
                    if (lockedItem.isLocked) {
                        activity.selectedItems.add(lockedItem)
                    }
                }
            }
            activity.binding!!.tvResultTitle.text = ("${activity.getString(R.string.gd_lock_protect)} " + "[${activity.selectedItems.size}${activity.getString(R.string.guide_item_unit)}]" + " ")
        } else {
            // On null or empty input the loading view is not hidden here, and an analytics event
            // is logged.
            activity.binding!!.tvResultTitle.text = activity.getString(R.string.no_social_apps)
            logEvent("GUIDE_LIST_NULL")
        }
    }

}
