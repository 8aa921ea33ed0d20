/*
 * A singleton no-op checked-change callback that ignores both the button and its state.
 */
package app.netinfo.listeners.wifi

import android.widget.CompoundButton

// Signature: (CompoundButton, Boolean) -> Unit
internal object IgnoreCheckedChange : (CompoundButton, Boolean) -> Unit {
    override fun invoke(buttonView: CompoundButton, isChecked: Boolean) {}
}
