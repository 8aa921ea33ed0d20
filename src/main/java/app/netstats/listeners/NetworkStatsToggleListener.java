package app.netstats.listeners;

import android.view.View;

import antivirus.allatix.ram.cleaner.network.stats.NetworkStatsActivity;

/**
 * Each click inverts showMonth, which reloads the list for the other period.
 */
public final class NetworkStatsToggleListener implements View.OnClickListener {

	public final NetworkStatsActivity activity;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View button) {
		final NetworkStatsActivity activity = this.activity;
		// Flip the delegated boolean property
		activity.setShowMonth(!activity.isShowMonth());
	}

	public NetworkStatsToggleListener(NetworkStatsActivity activity) {
		super();
		this.activity = activity;
	}
}
