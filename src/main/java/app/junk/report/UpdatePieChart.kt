/*
 * Draws the collected entries and colours on the binding's pie chart through the fragment's
 * setupPieChart. It then sets the centre text from Analytics.formatSize(total).
 */
package app.junk.report

import app.account.sync.Analytics
import app.ui.binding.StatsDashboardBinding
import com.github.mikephil.charting.data.PieEntry
import java.util.ArrayList

class UpdatePieChart(private val fragment: AutoJunkReportFragment, private val entries: ArrayList<PieEntry>, private val colors: ArrayList<Int>, private val binding: StatsDashboardBinding, private val total: Long) {
    operator fun invoke() {
        val pieChart = binding.pieChart
        fragment.setupPieChart(entries, colors, pieChart)
        binding.pieChart.setCenterText(Analytics.formatSize(total).toString())
    }
}
