/*
 * Shows the empty-report text and binds an empty item list to the fragment, with 0 as the size
 * argument.
 */
package app.junk.report

import app.autoclean.db.AutoAppEntity
import app.ui.binding.StatsDashboardBinding

internal class ShowEmptyState(
    private val binding: StatsDashboardBinding,
    private val fragment: AutoJunkReportFragment
) {
    fun run() {
        binding.labelL.text = fragment.getString(R.string.report_empty)
        AutoJunkReportFragment.bindItems(fragment, arrayListOf<AutoAppEntity>(), 0)
    }
}
