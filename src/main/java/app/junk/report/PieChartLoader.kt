/*
 * Picks daily items when fragment.mode is 0, otherwise weekly items, and passes them to
 * fragment.loadChartData.
 */
package app.junk.report

class PieChartLoader(
    private val fragment: AutoJunkReportFragment
) {
    
    suspend fun load() {
        val items = if (fragment.mode == 0) {
            fragment.dailyItems
        } else {
            fragment.weeklyItems
        }
        fragment.loadChartData(items)
    }
}
