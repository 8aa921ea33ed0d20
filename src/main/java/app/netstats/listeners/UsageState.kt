/*
 * Screen state: Idle before any load, then Success carrying the built rows.
 */
package app.netstats.listeners

import app.netinfo.listeners.NetworkItem

sealed interface UsageState {
    object Idle : UsageState
    data class Success(val data: List<NetworkItem>) : UsageState
}
