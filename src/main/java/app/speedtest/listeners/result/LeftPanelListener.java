package app.speedtest.listeners.result;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.network.speedtest.result.SpeedTestResultActivity;
import antivirus.allatix.ram.cleaner.network.stats.NetworkStatsActivity;

/**
 * Opens the data usage screen.
 */
public final class LeftPanelListener implements View.OnClickListener {

	public final SpeedTestResultActivity activity;

	@Override
	public final void onClick(View view) {
		this.activity.startActivity(new Intent(this.activity, NetworkStatsActivity.class));
	}

	public LeftPanelListener(SpeedTestResultActivity activity) {
		super();
		this.activity = activity;
	}
}
