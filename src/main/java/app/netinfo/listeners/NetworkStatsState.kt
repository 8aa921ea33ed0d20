/*
 * Stats flow states: Idle, the initial value, or Success carrying the loaded wifi info data.
 */
package app.netinfo.listeners

import app.netstats.WifiInfoData as UsageStatsResult

/** UI state for [NetworkInfoViewModel.statsState]. */
sealed interface NetworkStatsState {
    object Idle : NetworkStatsState
    data class Success(val data: UsageStatsResult) : NetworkStatsState
}
