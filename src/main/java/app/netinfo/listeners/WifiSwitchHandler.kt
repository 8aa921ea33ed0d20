/*
 * When the wifi switch turns on, marks a wifi connection pending on the activity, calls
 * Analytics.enableWifi, schedules a return and logs an event; turning the switch off does nothing.
 */
package app.netinfo.listeners

import android.widget.CompoundButton
import antivirus.junkfile.ram.cleaner.network.info.NetworkInfoActivity
import app.account.sync.Analytics

class WifiSwitchHandler(val activity: NetworkInfoActivity) :
    Function2<CompoundButton, Boolean, Unit> {

    override fun invoke(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.wifiConnectPending = true
            Analytics.enableWifi(activity)
            Analytics.scheduleReturn(NetworkInfoActivity::class.java, 7)
            Analytics.logEvent("NET_WIFI_ON")
        }
    }
}
