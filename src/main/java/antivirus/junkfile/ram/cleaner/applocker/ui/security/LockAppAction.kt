package antivirus.junkfile.ram.cleaner.applocker.ui.security

import app.applock.data.dao.LockedApp

/** Stores the app as locked. */
class LockAppAction(private val viewModel: AppLockActionHandler, private val item: AppLockItemItemViewState) : () -> Unit {
    override fun invoke() {
        viewModel.lockedAppDao.insert(LockedApp(item.appData.packageName))
    }
}
