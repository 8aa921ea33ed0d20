/*
 * Forwards a click to the WifiInfoView's onInfoClick function, passing along the clicked view
 * unchanged.
 */
package app.netinfo.listeners.wifi;

import android.view.View;

import antivirus.junkfile.ram.cleaner.network.info.view.WifiInfoView;

public final class WifiInfoClickListener implements View.OnClickListener {

	public final WifiInfoView view;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View button) {
		this.view.onInfoClick.invoke(button);
	}

	public WifiInfoClickListener(WifiInfoView view) {
		super();
		this.view = view;
	}
}
