package app.cleaner.core.modules.wifi

/**
 * A checked Wi-Fi network as the result screen stores it (JSON in WIFI_INFO_FILE).
 */
data class WifiInfo(val name: String?, val bssid: String?, val isRisky: Boolean)
