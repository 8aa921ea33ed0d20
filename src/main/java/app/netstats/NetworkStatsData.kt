/*
 * Holds the mobile and Wi-Fi byte totals for one query window.
 */
package app.netstats

data class NetworkStatsData(val mobileBytes:Long,val wifiBytes:Long)
