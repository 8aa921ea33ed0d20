/*
 * Relays each checked-state change of a compound button to the SwitchWifiView's onCheckedChange
 * function, passing the button and its new state unchanged.
 */
package app.netinfo.listeners.wifi;

import android.widget.CompoundButton;

import antivirus.junkfile.ram.cleaner.network.info.view.SwitchWifiView;

public final class WifiSwitchListener implements CompoundButton.OnCheckedChangeListener {

	public final SwitchWifiView view;

	/*
	 * Public API
	 */

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		this.view.onCheckedChange.invoke(
			buttonView, isChecked
		);
	}

	public WifiSwitchListener(SwitchWifiView view) {
		super();
		this.view = view;
	}
}
