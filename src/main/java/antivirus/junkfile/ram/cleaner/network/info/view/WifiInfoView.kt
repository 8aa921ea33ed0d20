package antivirus.junkfile.ram.cleaner.network.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import antivirus.junkfile.ram.cleaner.R
import app.netinfo.listeners.wifi.IgnoreViewAction
import app.netinfo.listeners.wifi.IgnoreViewClick
import app.netinfo.listeners.wifi.WifiInfoClickListener
import app.netinfo.listeners.wifi.WifiInfoTapListener
import app.netstats.WifiBand

/**
 * Card with the connected Wi-Fi's name, signal, band, channel and device count, and two buttons:
 * speed test ([onInfoClick]) and Wi-Fi check ([onTap]). The buttons work only while Wi-Fi is connected.
 */
class WifiInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    var onInfoClick: (View) -> Unit = IgnoreViewAction

    @JvmField
    var onTap: (View) -> Unit = IgnoreViewClick

    private val ssidTv: TextView
    private val signalTv: TextView
    private val bandTv: TextView
    private val channelTv: TextView
    private val clientTv: TextView
    private val speedTestBtn: View
    private val wifiCheckBtn: View

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.wifi_info_view, this, true)
        ssidTv = findViewById<TextView>(R.id.tv_wifi_ssid)!!
        signalTv = findViewById<TextView>(R.id.tv_wifi_signal)!!
        bandTv = findViewById<TextView>(R.id.tv_wifi_band)!!
        channelTv = findViewById<TextView>(R.id.tv_wifi_channel)!!
        clientTv = findViewById<TextView>(R.id.tv_wifi_clients)!!
        speedTestBtn = findViewById<View>(R.id.btn_speed_test)!!
        wifiCheckBtn = findViewById<View>(R.id.btn_wifi_check)!!
        speedTestBtn.setOnClickListener(WifiInfoClickListener(this))
        wifiCheckBtn.setOnClickListener(WifiInfoTapListener(this))
    }

    fun setOnWiFiTestClick(listener: (View) -> Unit) {
        onInfoClick = listener
    }

    fun setOnWifiSecurityClick(listener: (View) -> Unit) {
        onTap = listener
    }

    fun setWifiConnected(connected: Boolean) {
        speedTestBtn.isEnabled = connected
        wifiCheckBtn.isEnabled = connected
    }

    fun setSsidText(ssid: String) {
        ssidTv.text = ssid.removeSurrounding("\"")
    }

    fun setClientNum(count: Int) {
        clientTv.text = count.toString()
    }

    fun setFrequencyBand(band: WifiBand) {
        bandTv.text = when (band) {
            WifiBand.Band2G -> "2.4 GHz"
            WifiBand.Band5G -> "5 GHz"
            WifiBand.Band6G -> "6 GHz"
        }
    }

    fun setSignalStrength(rssi: Int) {
        signalTv.text = "$rssi dBm"
    }

    /** -1 is a frequency without a known channel. */
    fun setChannel(channel: Int) {
        channelTv.text = if (channel == -1) "-" else channel.toString()
    }
}
