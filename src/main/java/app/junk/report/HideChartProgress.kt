/*
 * Collapses the app chart card when the app list comes back empty.
 */
package app.junk.report

import android.view.View
import app.ui.binding.StatsDashboardBinding

internal class HideChartProgress(private val binding: StatsDashboardBinding) {

    fun run() {
        binding.cardA.visibility = View.GONE
    }
}
