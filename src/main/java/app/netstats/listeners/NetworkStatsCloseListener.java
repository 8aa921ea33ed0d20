/*
 * Click listener that closes the given NetworkStatsActivity by finishing it on any click; the
 * clicked view is ignored.
 */
package app.netstats.listeners;

import android.view.View;

import antivirus.allatix.ram.cleaner.network.stats.NetworkStatsActivity;

public final class NetworkStatsCloseListener implements View.OnClickListener {

	public final NetworkStatsActivity activity;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}

	public NetworkStatsCloseListener(NetworkStatsActivity activity) {
		super();
		this.activity = activity;
	}
}
