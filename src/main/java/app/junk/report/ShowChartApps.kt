/*
 * Shows the app chart card and fills its five fixed rows, in list order, from the fragment's app
 * list, then hides the rows left without an app. Each filled row shows its box and label, hides
 * its frame and gets its icon from MemoryInfoHelper.
 */
package app.junk.report

import android.graphics.drawable.Drawable
import android.view.View
import app.boost.ui.MemoryInfoHelper
import app.ui.binding.StatsDashboardBinding

internal class ShowChartApps(private val binding: StatsDashboardBinding, private val fragment: AutoJunkReportFragment) {

    fun run() {
        binding.cardA.visibility = View.VISIBLE
        // Fill up to five rows with the icon and label of each app
        var index = 1
        // InitHorBarChartJob calls this only when pieEntries is neither null nor empty, so the !!
        // does not throw on that path.
        for (appItem in fragment.pieEntries!!) {
            // getAppIcon may return null, which leaves the row's image empty.
            val drawable: Drawable? = MemoryInfoHelper.getInstance().getAppIcon(appItem.packageName)
            val label = appItem.label
            when (index) {
                1 -> {
                    binding.boxA.visibility = View.VISIBLE
                    binding.frameA.visibility = View.GONE
                    binding.iconA.setImageDrawable(drawable)
                    binding.labelD.visibility = View.VISIBLE
                    binding.labelD.text = label
                }
                2 -> {
                    binding.boxB.visibility = View.VISIBLE
                    binding.frameB.visibility = View.GONE
                    binding.iconB.setImageDrawable(drawable)
                    binding.labelE.visibility = View.VISIBLE
                    binding.labelE.text = label
                }
                3 -> {
                    binding.boxC.visibility = View.VISIBLE
                    binding.frameC.visibility = View.GONE
                    binding.iconC.setImageDrawable(drawable)
                    binding.labelF.visibility = View.VISIBLE
                    binding.labelF.text = label
                }
                4 -> {
                    binding.boxD.visibility = View.VISIBLE
                    binding.frameD.visibility = View.GONE
                    binding.iconD.setImageDrawable(drawable)
                    binding.labelG.visibility = View.VISIBLE
                    binding.labelG.text = label
                }
                5 -> {
                    binding.boxE.visibility = View.VISIBLE
                    binding.frameE.visibility = View.GONE
                    binding.iconE.setImageDrawable(drawable)
                    binding.labelH.visibility = View.VISIBLE
                    binding.labelH.text = label
                }
            }
            // Pre-increment: after row 5 is filled index becomes 6 and the loop ends, so a longer
            // list shows only five apps.
            if (++index > 5) break
        }
        // Hide the rows that got no app
        if (index <= 5) binding.boxE.visibility = View.GONE
        if (index <= 4) binding.boxD.visibility = View.GONE
        if (index <= 3) binding.boxC.visibility = View.GONE
        if (index <= 2) binding.boxB.visibility = View.GONE
        if (index <= 1) binding.boxA.visibility = View.GONE
    }
}
