package app.speedtest.listeners.result;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.network.speedtest.result.SpeedTestResultActivity;
import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity;

/**
 * Starts another speed test and closes the result.
 */
public final class ActionButtonListener implements View.OnClickListener {

	public final SpeedTestResultActivity activity;

	@Override
	public final void onClick(View view) {
		this.activity.startActivity(new Intent(this.activity, SpeedTestActivity.class));
		this.activity.finish();
	}

	public ActionButtonListener(SpeedTestResultActivity activity) {
		super();
		this.activity = activity;
	}
}
