/*
 * Common base for exit dialogs; adds nothing to AppCompatDialogFragment.
 */
package app.dialog

import androidx.appcompat.app.AppCompatDialogFragment

open class ExitDialogBase : AppCompatDialogFragment()
