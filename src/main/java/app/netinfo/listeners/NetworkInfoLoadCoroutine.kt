/*
 * Builds the network usage list for a time window and publishes it to the view model's infoState
 * as a Success. It first checks whether the usage-stats app op is allowed for this package. With
 * access, it lists the apps that had traffic; without it, it lists sample apps. Both paths start
 * with a chart row for total traffic and end with one text row.
 */
package app.netinfo.listeners

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import antivirus.allatix.ram.cleaner.R
import app.netstats.AppUsageLoader
import app.netstats.UsageStatsHelper

class NetworkInfoLoadCoroutine(
    val context: Context,
    val startTime: Long,
    val endTime: Long,
    val rank: Int,
    val limit: Int,
    val viewModel: NetworkInfoViewModel,
) {
    fun run() {
        val items = mutableListOf<NetworkItem>()
        UsageStatsHelper.getWifiInfo(context)
        val hasUsageStatsPermission = try {
            val applicationInfo =
                context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow returns 0 (AppOpsManager.MODE_ALLOWED) only when access is granted; a
            // package-not-found error also counts as no access.
            appOpsManager.checkOpNoThrow(
                "android:get_usage_stats",
                applicationInfo.uid,
                applicationInfo.packageName
            ) == 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
        if (hasUsageStatsPermission) {
            val totalTraffic = UsageStatsHelper.getTotalTraffic(context, startTime, endTime)
            items += NetworkItem.ChartItem(rank, totalTraffic)
            val appUsage = UsageStatsHelper.appsWithTraffic(context, startTime, endTime)
                .map { NetworkItem.AppItem(it) }
                .sortedByDescending { it.usage.networkBytes }
                .let { if (limit >= 1) it.take(limit) else it }
            items += appUsage
            items += NetworkItem.TextItem(1, context.getString(R.string.see_more))
            viewModel.infoState.value = NetworkInfoState.Success(items)
            // This return stops the no-access rows below from being appended as well.
            return
        }
        val totalTraffic = UsageStatsHelper.getTotalTraffic(context, startTime, endTime)
        items += NetworkItem.ChartItem(rank, totalTraffic)
        val sampleApps = AppUsageLoader.sampleApps(context)
        items += sampleApps
            .map { NetworkItem.AppItem(it) }
            .sortedByDescending { it.usage.networkBytes }
            .take(5)
        items += NetworkItem.TextItem(1, context.getString(R.string.enable_data_usage_access))
        viewModel.infoState.value = NetworkInfoState.Success(items)
    }
}
