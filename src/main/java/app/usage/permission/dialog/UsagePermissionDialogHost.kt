package app.usage.permission.dialog

import androidx.lifecycle.ViewModel

/** View model of the permission dialog; the dialog keeps no state of its own. */
class UsagePermissionDialogHost : ViewModel()
