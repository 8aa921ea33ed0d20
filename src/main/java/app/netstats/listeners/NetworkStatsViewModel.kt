/*
 * Builds the rows a network usage screen shows and publishes them as one state value. Each load
 * method reads a chart summary for a time window, turns per-app usage into rows sorted by total
 * bytes, and then replaces the state with a complete Success list. The setter extensions in this
 * package choose the window and call these methods.
 */
package app.netstats.listeners

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import app.netinfo.listeners.NetworkItem
import app.netinfo.listeners.NetworkItem.AppItem
import app.netinfo.listeners.NetworkItem.ChartItem
import app.netinfo.listeners.NetworkItem.TextItem
import app.netstats.AppUsageLoader
import app.netstats.UsageStatsHelper
import app.netstats.NetworkStatsData as UsageSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkStatsViewModel : ViewModel() {
    /**
     * Starts as Idle and is only replaced by complete Success lists, so collectors never see a
     * half-built list; state exposes it read-only.
     */
    private val mutableState = MutableStateFlow<UsageState>(UsageState.Idle)
    val state: StateFlow<UsageState> = mutableState

    suspend fun loadSummaryAndApps(context: Context, startMillis: Long, endMillis: Long) {

        val usageList = mutableListOf<NetworkItem>()
        // Chart summary
        val summary = try {
            // Any exception in this block, including a failed service lookup or cast, falls back
            // to a zero summary, so the chart row is still added.
            val networkStatsManager =
                context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
            val mobileBucket = networkStatsManager.querySummaryForUser(
                ConnectivityManager.TYPE_MOBILE,
                null,
                startMillis,
                endMillis
            )

            val mobile = mobileBucket.rxBytes + mobileBucket.txBytes

            val wifiBucket = networkStatsManager.querySummaryForUser(
                ConnectivityManager.TYPE_WIFI,
                null,
                startMillis,
                endMillis
            )
            val wifi = wifiBucket.rxBytes + wifiBucket.txBytes

            UsageSummary(mobile, wifi)
        } catch (e: Exception) {
            UsageSummary(0, 0)
        }

        // Chart item
        usageList.add(ChartItem(1, summary))

        val apps = AppUsageLoader.sampleApps(context)
        val appsUiList = apps.map { AppItem(it) }
        val sorted = appsUiList.sortedWith(TotalBytesComparator())
        // Rows come in this order: chart, at most five apps, then the footer. With 7 apps only the
        // 5 largest are kept; with 3 apps all of them are.
        usageList.addAll(sorted.take(5))

        // Footer
        usageList.add(TextItem(1, "Enable Data Usage Access"))

        mutableState.value = UsageState.Success(usageList)
    }

    suspend fun loadStatsByType(
        context: Context, typeId: Int, startMillis: Long, endMillis: Long
    ) {
        val usageList = mutableListOf<NetworkItem>()

        // Unlike the method above, the chart row carries the caller's typeId, every app is kept
        // and no footer is added.
        val summary = UsageStatsHelper.getTotalTraffic(context, startMillis, endMillis)
        usageList.add(ChartItem(typeId, summary))

        val apps = UsageStatsHelper.appsWithTraffic(context, startMillis, endMillis)
        val appsUiList = apps.map { AppItem(it) }
        val sorted = appsUiList.sortedWith(TotalBytesComparatorAlt())
        usageList.addAll(sorted)
        mutableState.value = UsageState.Success(usageList)
    }

}
