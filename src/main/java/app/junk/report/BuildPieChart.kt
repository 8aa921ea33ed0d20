/*
 * Sets up the pie for the empty case: it hides the panels, adds one light-grey slice with an empty
 * label sized by ratio(1,1), and shows the no-risk text in the centre.
 */
package app.junk.report

import android.graphics.Color
import antivirus.allatix.ram.cleaner.R
import app.ui.binding.StatsDashboardBinding
import com.github.mikephil.charting.data.PieEntry
import java.util.ArrayList

class BuildPieChart(private val fragment: AutoJunkReportFragment, private val entries: ArrayList<PieEntry>, private val colors: ArrayList<Int>) {
    operator fun invoke(): StatsDashboardBinding {
        val binding = fragment.binding
        fragment.setPanelVisibility(0)
        entries.add(PieEntry(fragment.ratio(1,1), ""))
        // Colours pair with entries by index, so this colour must be added right after its entry.
        colors.add(Color.parseColor("#FFF5F5F5"))
        fragment.setupPieChart(entries, colors, binding.pieChart)
        binding.pieChart.setCenterText(fragment.getString(R.string.safe_no_risk))
        return binding
    }
}
