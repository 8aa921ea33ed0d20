/*
 * Draws the fragment's junk-count line chart from daily or weekly items, picked by fragment.mode.
 * For a non-empty list it shows the summed junkTimes in valueO, zero-fills each axis slot,
 * overwrites slots with real points and passes the peak count to fragment.setupLineChart. An empty
 * list gets an all-zero series with peak 6, a count of "0" and an early return.
 */
package app.junk.report

import antivirus.allatix.ram.cleaner.R
import app.account.sync.Analytics
import app.ui.binding.StatsDashboardBinding
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LineChartLoader(
    private val fragment: AutoJunkReportFragment,
    private val binding: StatsDashboardBinding
) {
    
    suspend fun load() {
        val entries = ArrayList<Entry>()
        val valuesMap = HashMap<Int, Entry>()
        // Mode 0 takes the daily path with seven fixed slots, 0 to 6. Any other mode takes the
        // weekly path.
        if (fragment.mode == 0) {
            if (fragment.dailyItems.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    // The sum is taken as Long, so many large junkTimes values cannot overflow an
                    // Int total.
                    val total = fragment.dailyItems.sumOf { it.junkTimes.toLong() }
                    fragment.binding.valueO.text = fragment.getString(R.string.item_junk_count_fmt, total.toString())
                }
            } else {
                val rawValues = ArrayList<Entry>()
                for (i in 0 until 7) rawValues.add(Entry(i.toFloat(), 0f))
                withContext(Dispatchers.Main) {
                    fragment.setupLineChart(rawValues, binding.lineChart, 6f, true)
                    fragment.binding.valueO.text = fragment.getString(R.string.item_junk_count_fmt, "0")
                }
                return
            }
            // Strict less-than keeps the earliest item among equal peaks, and its junkTimes
            // becomes the chart's top value.
            var maxItem = fragment.dailyItems.first()
            for (item in fragment.dailyItems) if (maxItem.junkTimes < item.junkTimes) maxItem = item
            for (item in fragment.dailyItems) entries.add(Entry(item.junkXValue, item.junkTimes.toFloat()))
            // Zero-filling keys 0 to 6 first means a day with no item still shows as a zero point.
            for (i in 0 until 7) valuesMap[i] = Entry(i.toFloat(), 0f)
            // x is truncated to Int, so 2.7 lands on slot 2. Points sharing a slot keep only the
            // last one, and an x outside 0..6 adds an extra key.
            for (i in entries.indices) valuesMap[entries[i].x.toInt()] = entries[i]
            withContext(Dispatchers.Main) {
                fragment.setupLineChart(ArrayList(valuesMap.values), binding.lineChart, maxItem.junkTimes.toFloat(), false)
            }
        } else {
            if (fragment.weeklyItems.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    val total = fragment.weeklyItems.sumOf { it.junkTimes.toLong() }
                    fragment.binding.valueO.text = fragment.getString(R.string.item_junk_count_fmt, total.toString())
                }
            } else {
                val rawValues = ArrayList<Entry>()
                val maxMonth = Analytics.maxMonthXValue()
                // A negative maxMonth leaves the series empty, while 3 gives points at 0, 1, 2 and
                // 3.
                if (maxMonth >= 0) for (i in 0..maxMonth) rawValues.add(Entry(i.toFloat(), 0f))
                withContext(Dispatchers.Main) {
                    fragment.setupLineChart(rawValues, binding.lineChart, 6f, true)
                    fragment.binding.valueO.text = fragment.getString(R.string.item_junk_count_fmt, "0")
                }
                return
            }
            var maxItem = fragment.weeklyItems.first()
            for (item in fragment.weeklyItems) if (maxItem.junkTimes < item.junkTimes) maxItem = item
            for (item in fragment.weeklyItems) entries.add(Entry(item.junkMonthXValue, item.junkTimes.toFloat()))
            val maxMonth = Analytics.maxMonthXValue()
            if (maxMonth >= 0) for (i in 0..maxMonth) valuesMap[i] = Entry(i.toFloat(), 0f)
            for (i in entries.indices) valuesMap[entries[i].x.toInt()] = entries[i]
            withContext(Dispatchers.Main) {
                fragment.setupLineChart(ArrayList(valuesMap.values), binding.lineChart, maxItem.junkTimes.toFloat(), false)
            }
        }
    }
}
