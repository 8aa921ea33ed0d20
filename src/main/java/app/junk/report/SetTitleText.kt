/*
 * Sets the report heading: mode 0 shows the weekly title, any other mode the monthly title.
 */
package app.junk.report

import app.ui.binding.StatsDashboardBinding

internal class SetTitleText(
    private val fragment: AutoJunkReportFragment,
    private val binding: StatsDashboardBinding
) {
    fun run() {
        if (fragment.mode == 0)
            binding.labelM.text = fragment.getString(R.string.report_title_weekly) else binding.labelM.text =
            fragment.getString(R.string.report_title_monthly)
    }
}
