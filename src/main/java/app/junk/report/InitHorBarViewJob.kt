/*
 * Picks the daily or weekly cleanup records by the fragment's mode and merges them per package. It
 * then shows the total and a sorted list, or the empty state when there are no records. The title
 * is set first on the main thread, and the later UI updates switch to the main thread as well.
 */
package app.junk.report

import android.view.View
import app.account.sync.Analytics
import app.autoclean.db.AutoAppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.binding.StatsDashboardBinding

internal class InitHorBarViewJob(private val fragment: AutoJunkReportFragment, private val binding: StatsDashboardBinding) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            SetTitleText(fragment, binding).run()
        }
        // Mode 0 picks the daily records, any other mode the weekly ones.
        val autoCleanManagerDB: List<AutoAppEntity> =
            if (fragment.mode == 0) fragment.dailyPieItems else fragment.weeklyPieItems
        if (autoCleanManagerDB.isNotEmpty()) {
            // If there is a cleanup record, display the list
            binding.panelE.visibility = View.VISIBLE
            // Each package becomes one entry with its latest time, its latest junkDate and its
            // summed cache size, so two entries of 10 and 30 become one of 40.
            val groupedByApps = autoCleanManagerDB.groupBy { it.pkg }
            val autoCalculates = arrayListOf<AutoAppEntity>()
            for (group in groupedByApps) {
                autoCalculates.add(
                    AutoAppEntity(
                        group.value.maxBy { it.time }.time,
                        group.value.maxBy { it.junkDate }.junkDate,
                        group.key,
                        group.value.sumOf { it.junkTypeCache })
                )
            }

            // Total size, largest entry and entries sorted by size, largest first
            val cacheSizeFormat = Analytics.formatSize(
                autoCalculates.sumOf { it.junkTypeCache })
            // maxBy throws on an empty list, but this branch only runs with at least one record.
            val maxItem = autoCalculates.maxBy { it.junkTypeCache }
            val cacheAuto = autoCalculates.sortedWith(JunkSizeComparator())
            withContext(Dispatchers.Main) {
                ShowJunkSummary(binding, cacheSizeFormat, fragment, cacheAuto, maxItem).run()
            }
        } else {
            // If there is no cleaning record, disable the display chart
            withContext(Dispatchers.Main) {
                ShowEmptyState(binding, fragment).run()
            }
        }
    }
}
