package app.applock.list

import app.applock.service.AppData

/** An app row: the app and whether it is locked. */
class AppLockItemViewState(@JvmField val appData: AppData) : AppLockListItem {
    @JvmField
    var isLocked = false
}
