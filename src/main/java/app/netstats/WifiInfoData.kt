/*
 * Bundles SSID, signal strength, band, channel and device count for display.
 */
package app.netstats

data class WifiInfoData(
    val ssid:String,val rssi:Int,val wifiBand: WifiBand,val channel:Int,val deviceCount:Int)
