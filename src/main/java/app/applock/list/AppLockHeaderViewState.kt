package app.applock.list

import androidx.annotation.StringRes

/** A section header row showing one string. */
class AppLockHeaderViewState(@JvmField @StringRes val titleRes: Int) : AppLockListItem
