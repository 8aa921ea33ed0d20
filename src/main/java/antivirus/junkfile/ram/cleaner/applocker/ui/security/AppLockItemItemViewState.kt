package antivirus.junkfile.ram.cleaner.applocker.ui.security

/** The lock list's app row and view model, under the names this package gives them. */
typealias AppLockItemItemViewState = app.applock.list.AppLockItemViewState

typealias AppLockActionHandler = app.applock.list.AppLockActionHandler
