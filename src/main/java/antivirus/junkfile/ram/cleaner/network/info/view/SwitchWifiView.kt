package antivirus.junkfile.ram.cleaner.network.info.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import app.netinfo.listeners.wifi.IgnoreCheckedChange
import app.netinfo.listeners.wifi.WifiSwitchListener

/** The "turn Wi-Fi on" switch shown while no Wi-Fi is connected; changes go to [onCheckedChange]. */
class SwitchWifiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    @JvmField
    var onCheckedChange: (CompoundButton, Boolean) -> Unit = IgnoreCheckedChange

    init {
        setOnCheckedChangeListener(WifiSwitchListener(this))
    }
}
