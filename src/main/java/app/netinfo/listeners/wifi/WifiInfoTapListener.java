/*
 * Forwards a click to the WifiInfoView's onTap function, passing along the clicked view unchanged.
 */
package app.netinfo.listeners.wifi;

import android.view.View;

import antivirus.junkfile.ram.cleaner.network.info.view.WifiInfoView;

public final class WifiInfoTapListener implements View.OnClickListener {

	public final WifiInfoView view;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View button) {
		this.view.onTap.invoke(button);
	}

	public WifiInfoTapListener(WifiInfoView view) {
		super();
		this.view = view;
	}
}
