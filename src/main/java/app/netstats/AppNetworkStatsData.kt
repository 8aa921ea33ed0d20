/*
 * Carries one app's display label, package name and summed network byte count.
 */
package app.netstats

data class AppNetworkStatsData(val name: String, val packageName: String, val networkBytes: Long)
