/*
 * Builds the bar chart for the junk report screen in daily or weekly form, chosen by the
 * fragment's mode. Empty data shows flat placeholder bars and a "no report" subtitle. Otherwise
 * the subtitle shows the summed junk size and the reports are laid over placeholder bars. Chart
 * and text updates switch to the main dispatcher, while the entries are built on the caller's
 * dispatcher.
 */
package app.junk.report

import antivirus.allatix.ram.cleaner.R
import app.account.sync.Analytics
import app.autoclean.db.AutoCleanEntity as JunkReport
import app.ui.binding.StatsDashboardBinding
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitBarViewCoroutine(
    private val fragment: AutoJunkReportFragment,
    private val sizeHolder: StatsDashboardBinding
) {
    suspend fun run() {
        // Keyed by bar index, so a report overwrites the placeholder at its x position, and of two
        // reports with the same x only the later one remains.
        val barList = HashMap<Int, BarEntry>()

        // mode 0 shows the daily report, anything else the weekly one
        if (fragment.mode == 0) {
            if (fragment.dailyItems.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    val total: Long = fragment.dailyItems.sumOf(JunkReport::junkTotalSize)
                    sizeHolder.subtitleText.text = Analytics.formatSize(total).toString()
                }

                // The list is non-empty here, so the throw is never reached.
                val maxReport: JunkReport = fragment.dailyItems.maxByOrNull(JunkReport::junkYValue)
                    ?: throw NoSuchElementException()
                // The floor is 6.8% of the tallest bar. With a maximum of 1000, min is 68, so a
                // report of 20 is raised to 88 and stays visible.
                val min: Float = maxReport.junkYValue * 0.068f

                // set default ui label without size
                for (i in 0 until 7) {
                    // The third argument is the entry's data object; true marks a placeholder bar
                    // and false a real report.
                    barList[i] = BarEntry(i.toFloat(), min, true)
                }

                for (report: JunkReport in fragment.dailyItems) {
                    // This changes the report objects held in the fragment's list, not a copy.
                    if (report.junkYValue < min) report.junkYValue += min
                    // An x outside 0..6 adds an extra entry instead of replacing a placeholder.
                    barList[report.junkXValue.toInt()] = BarEntry(report.junkXValue, report.junkYValue, false)
                }

                withContext(Dispatchers.Main) {
                    fragment.setupBarChart(ArrayList(barList.values), maxReport.junkYValue)
                }
            } else {
                val list = ArrayList<BarEntry>(7)

                for (q in 0 until 7) {
                    list.add(BarEntry(q.toFloat(), 6.8000005E6f, true))
                }

                withContext(Dispatchers.Main) {
                    fragment.setupBarChart(list, 100_000_000f)
                    sizeHolder.subtitleText.text = fragment.getString(R.string.no_report)
                }
            }
        } else {
            if (fragment.weeklyItems.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    val total: Long = fragment.weeklyItems.sumOf(JunkReport::junkTotalSize)
                    sizeHolder.subtitleText.text = Analytics.formatSize(total).toString()
                }

                val maxReport: JunkReport = fragment.weeklyItems.maxByOrNull(JunkReport::junkYValue)
                    ?: throw NoSuchElementException()
                // The weekly floor is 1% of the tallest bar.
                val min: Float = maxReport.junkYValue * 0.010f

                val size = Analytics.lastIndex()

                // set default ui label without size
                for (i in 0..size) {
                    barList[i] = BarEntry(i.toFloat(), min, true)
                }

                for (report in fragment.weeklyItems) {
                    if (report.junkYValue < min) report.junkYValue += min
                    barList[report.junkMonthXValue.toInt()] = BarEntry(report.junkMonthXValue, report.junkYValue, false)
                }

                withContext(Dispatchers.Main) {
                    fragment.setupBarChart(ArrayList(barList.values), maxReport.junkYValue)
                }
            } else {
                val size = Analytics.lastIndex()

                val list = ArrayList<BarEntry>()

                for (q in 0..size) {
                    list.add(BarEntry(q.toFloat(), 1_000_000f, true))
                }

                withContext(Dispatchers.Main) {
                    fragment.setupBarChart(list, 100_000_000f)
                    sizeHolder.subtitleText.text = fragment.getString(R.string.no_report)
                }
            }
        }
    }
}
