package app.netinfo.listeners.wifi

import android.view.View

// Signature: (View) -> Unit  (empty handler)
internal object IgnoreViewClick : (View) -> Unit {
    /**
     * Does nothing; one shared instance serves every place it is passed.
     */
    override fun invoke(v: View) {}
}
