package antivirus.junkfile.ram.cleaner.applocker.ui.security

/** Removes the app from the locked apps. */
class UnlockAppAction(private val viewModel: AppLockActionHandler, private val item: AppLockItemItemViewState) : () -> Unit {
    override fun invoke() {
        viewModel.lockedAppDao.deleteLockedApp(item.appData.packageName)
    }
}
