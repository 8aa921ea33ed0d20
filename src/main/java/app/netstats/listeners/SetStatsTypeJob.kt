/*
 * Works like the mock variant, but loads every app through loadStatsByType and passes the type on
 * as the chart's id.
 */
package app.netstats.listeners

import android.content.Context

suspend fun NetworkStatsViewModel.setStatsType(type: Int, context: Context) {
    when (type) {
        1 -> {
            // Monthly (30 days)
            val end = System.currentTimeMillis()
            // Thirty days is 2,592,000,000 ms, which is above Int's maximum, so the Long literal
            // keeps the product from overflowing.
            val start = end - 30L * 24 * 60 * 60 * 1000
            loadStatsByType(context, 1, start, end)
        }

        2 -> {
            // Last 24 hours
            val end = System.currentTimeMillis()
            val start = end - 24L * 60 * 60 * 1000
            loadStatsByType(context, 2, start, end)
        }
    }
}
