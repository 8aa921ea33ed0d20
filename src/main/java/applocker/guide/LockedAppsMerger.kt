/*
 * Builds the guide list from the installed apps and the locked package names. An app is marked
 * locked when its package is in the set, or else when the package name contains one of four
 * keywords. Locked entries come first in installed order, then the rest.
 */
package applocker.guide

import antivirus.junkfile.ram.cleaner.applocker.ui.security.AppLockItemItemViewState
import app.applock.list.AppLockListItem
import app.applock.service.AppData
import io.reactivex.functions.BiFunction

/**
 * 合并已安装的 App 与已锁定的包名，已锁定和默认保护的 App 排在列表前面
 */
class LockedAppsMerger (
) : BiFunction<List<AppData>, HashSet<String>, List<AppLockListItem>> {

    override
    fun apply(installedApps: List<AppData>, lockedApps: HashSet<String>): List<AppLockListItem> {
        var list = ArrayList<AppLockItemItemViewState>()
        var toCheckLockdList = ArrayList<AppLockItemItemViewState>()
        for (app: AppData in installedApps) {
            val packageName = app.packageName
            val lockedApp = AppLockItemItemViewState(app)

            // The set holds each name once, so at most one match marks and adds an app here.
            for (item in lockedApps) {
                if (packageName == item) {
                    lockedApp.isLocked = true
                    toCheckLockdList.add(lockedApp)
                }
            }
            if (!lockedApp.isLocked) {
                if (packageName.contains("messaging") ||
                    packageName.contains("mms") ||
                    packageName.contains("contacts") ||
                    packageName.contains("gallery")
                )
                {
                    lockedApp.isLocked = true
                    toCheckLockdList.add(lockedApp)
                }
            }

            list.add(lockedApp)
        }

        // Example: installed a, x.gallery and b with locked {b} yields x.gallery, b, a, because
        // the first loop only appends locked entries.
        for (i in list) {
            if (!toCheckLockdList.contains(i))  {
                toCheckLockdList.add(i)
            }
        }
        return toCheckLockdList
    }
}
