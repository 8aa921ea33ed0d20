/*
 * Builds a list of at most five installed apps that are not in the stopped state, keeps it on the
 * shared MemoryInfoHelper and on the fragment, then shows or hides the chart on the main thread. A
 * helper list that is not empty is reused without scanning again.
 */
package app.junk.report

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import antivirus.junkfile.ram.cleaner.SuApp
import app.boost.ui.AppItem
import app.boost.ui.MemoryInfoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.binding.StatsDashboardBinding

internal class InitHorBarChartJob(private val fragment: AutoJunkReportFragment, private val binding: StatsDashboardBinding) {

    suspend fun run() {
        val c = fragment
        val memoryInfoHelper = MemoryInfoHelper.getInstance()
        val pm: PackageManager = SuApp.getInstance().applicationContext.packageManager
        val applicationInfos: List<ApplicationInfo> = SuApp.getInstance().installedApps
        c.pieEntries = if (memoryInfoHelper.apps.isEmpty()) {
            ArrayList<AppItem>().also {
                // The helper holds this same list while the loop fills it.
                memoryInfoHelper.apps = it
            }
            // count goes up for every installed app, stopped ones too, so with three stopped apps
            // first the loop stops after adding only two.
            var count = 0
            for (applicationInfo: ApplicationInfo in applicationInfos) {
                count++
                val label: String = applicationInfo.loadLabel(pm).toString()
                val packageName: String = applicationInfo.packageName
                // This reads as (flags and FLAG_STOPPED) <= 0, so only apps without the stopped
                // flag are kept.
                if (applicationInfo.flags and ApplicationInfo.FLAG_STOPPED <= 0) {
                    val appItem = AppItem()
                    appItem.selected = true
                    appItem.label = label
                    appItem.packageName = packageName
                    memoryInfoHelper.apps.add(appItem)
                    if (count >= 5) break
                }
            }
            memoryInfoHelper.apps
        } else memoryInfoHelper.apps
        val pieEntries = fragment.pieEntries
        if (pieEntries.isNullOrEmpty()) withContext(Dispatchers.Main) {
            HideChartProgress(binding).run()
        } else withContext(Dispatchers.Main) {
            ShowChartApps(binding, fragment).run()
        }
    }
}
