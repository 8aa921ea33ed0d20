/*
 * Builds one view item per installed app and marks it locked when any stored locked entry has the
 * same package name. Locked entries that match no installed app are dropped, and the output keeps
 * the installed-app order.
 */
package app.list.filter

import app.applock.data.dao.LockedApp
import app.applock.list.AppLockItemViewState
import app.applock.service.AppData
import io.reactivex.functions.BiFunction

class AppLockMerger :
        BiFunction<List<AppData>, List<LockedApp>, MutableList<AppLockItemViewState>> {
    override fun apply(
        installedApps: List<AppData>,
        lockedApps: List<LockedApp>
    ): MutableList<AppLockItemViewState> {
        val allApps = mutableListOf<AppLockItemViewState>()

        installedApps.forEach {
            val item = AppLockItemViewState(appData = it)
            // Each item scans the whole locked list, so the cost grows with installed count times
            // locked count.
            lockedApps.forEach { lockedApp ->
                if (it.packageName == lockedApp.packageName) {
                    item.isLocked = true
                }
            }
            allApps += item
        }

        return allApps
    }
}
