/*
 * Defines the row kinds of the network info list: a total-usage chart, a text row, one app's
 * usage, and a divider.
 */
package app.netinfo.listeners

import app.netstats.AppNetworkStatsData as AppUsage
import app.netstats.NetworkStatsData as UsageSummary

/** Item shown in the network info list. */
sealed class NetworkItem {
    class ChartItem(val rank: Int, val usageChart: UsageSummary) : NetworkItem()
    class TextItem(val position: Int, val text: String) : NetworkItem()
    class AppItem(val usage: AppUsage) : NetworkItem()
    object DividerItem : NetworkItem()
}
