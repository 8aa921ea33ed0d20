package app.netstats.listeners;

import android.view.View;

import antivirus.allatix.ram.cleaner.network.stats.NetworkStatsActivity;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Each click inverts showMonth; the stored value must be a non-null Boolean or unboxing fails.
 */
public final class NetworkStatsToggleListener implements View.OnClickListener {

	public final NetworkStatsActivity activity;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View button) {
		final NetworkStatsActivity activity = this.activity;
		// Index 0 must be showMonth's metadata; the read and the write both pass it.
		final KProperty<Object>[] properties = NetworkStatsActivity.delegatedProperties;
		final ReadWriteProperty result = activity.showMonth;
		// Flip the delegated boolean property
		final boolean toggled = !(Boolean) result.getValue(activity, properties[0]);
		activity.showMonth.setValue(
			activity, properties[0],
			toggled
		);
	}

	public NetworkStatsToggleListener(NetworkStatsActivity activity) {
		super();
		this.activity = activity;
	}
}
