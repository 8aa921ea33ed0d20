package app.netinfo.listeners.wifi

import android.view.View

// Signature: (View) -> Unit  (empty-bodied callback slot)
internal object IgnoreViewAction : (View) -> Unit {
    /**
     * Empty body, so passing it leaves the view action with no effect.
     */
    override fun invoke(v: View) {}
}
