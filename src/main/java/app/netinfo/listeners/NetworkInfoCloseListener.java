/*
 * Click listener that finishes the given NetworkInfoActivity on any click; the clicked view is not
 * used.
 */
package app.netinfo.listeners;

import android.view.View;

import antivirus.junkfile.ram.cleaner.network.info.NetworkInfoActivity;

public final class NetworkInfoCloseListener implements View.OnClickListener {

	public final NetworkInfoActivity activity;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}

	public NetworkInfoCloseListener(NetworkInfoActivity activity) {
		super();
		this.activity = activity;
	}
}
