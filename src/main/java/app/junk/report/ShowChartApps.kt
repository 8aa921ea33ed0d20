package app.junk.report

import android.graphics.drawable.Drawable
import android.view.View
import app.boost.ui.MemoryInfoHelper
import app.ui.binding.StatsDashboardBinding

internal class ShowChartApps(private val binding: StatsDashboardBinding, private val fragment: AutoJunkReportFragment) {

    fun run() {
        // Only reached with a non-empty list, so the !! on pieEntries holds.
        binding.cardA.visibility = View.VISIBLE
        // Fill up to five rows with the icon and label of each app
        var index = 1
        for (appItem in fragment.pieEntries!!) {
            // A null drawable clears the icon in that row.
            val drawable: Drawable? = MemoryInfoHelper.getInstance().getAppIcon(appItem.packageName)
            val label = appItem.label
            when (index) {
                1 -> {
                    binding.appRow1.visibility = View.VISIBLE
                    binding.appPlaceholder1.visibility = View.GONE
                    binding.appIcon1.setImageDrawable(drawable)
                    binding.appName1.visibility = View.VISIBLE
                    binding.appName1.text = label
                }
                2 -> {
                    binding.appRow2.visibility = View.VISIBLE
                    binding.appPlaceholder2.visibility = View.GONE
                    binding.appIcon2.setImageDrawable(drawable)
                    binding.appName2.visibility = View.VISIBLE
                    binding.appName2.text = label
                }
                3 -> {
                    binding.appRow3.visibility = View.VISIBLE
                    binding.appPlaceholder3.visibility = View.GONE
                    binding.appIcon3.setImageDrawable(drawable)
                    binding.appName3.visibility = View.VISIBLE
                    binding.appName3.text = label
                }
                4 -> {
                    binding.appRow4.visibility = View.VISIBLE
                    binding.appPlaceholder4.visibility = View.GONE
                    binding.appIcon4.setImageDrawable(drawable)
                    binding.appName4.visibility = View.VISIBLE
                    binding.appName4.text = label
                }
                5 -> {
                    binding.appRow5.visibility = View.VISIBLE
                    binding.appPlaceholder5.visibility = View.GONE
                    binding.appIcon5.setImageDrawable(drawable)
                    binding.appName5.visibility = View.VISIBLE
                    binding.appName5.text = label
                }
            }
            // After the loop, index is one past the last filled row, and at most 6.
            if (++index > 5) break
        }
        // Hide the rows that got no app
        if (index <= 5) binding.appRow5.visibility = View.GONE
        // With three apps, index is 4, so rows 4 and 5 are hidden and rows 1 to 3 stay.
        if (index <= 4) binding.appRow4.visibility = View.GONE
        if (index <= 3) binding.appRow3.visibility = View.GONE
        if (index <= 2) binding.appRow2.visibility = View.GONE
        if (index <= 1) binding.appRow1.visibility = View.GONE
    }
}
