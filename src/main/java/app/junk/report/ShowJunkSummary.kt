/*
 * Shows the formatted total junk size on the main thread and binds the sorted per-app entries to
 * the fragment, passing the largest entry's cache size along with them.
 */
package app.junk.report

import app.autoclean.db.AutoAppEntity
import app.ui.binding.StatsDashboardBinding

internal class ShowJunkSummary(
    private val binding: StatsDashboardBinding,
    private val cacheSizeFormat: FileSize,
    private val fragment: AutoJunkReportFragment,
    private val cacheAuto: List<AutoAppEntity>,
    private val maxItem: AutoAppEntity
) {
    fun run() {
        binding.labelL.text = cacheSizeFormat.toString()
        AutoJunkReportFragment.bindItems(fragment, cacheAuto, maxItem.junkTypeCache)
    }
}
