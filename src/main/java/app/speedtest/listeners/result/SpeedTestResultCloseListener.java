/*
 * Click listener that closes the given SpeedTestResultActivity by calling finish on any click; the
 * clicked view itself is not used.
 */
package app.speedtest.listeners.result;

import android.view.View;

import antivirus.allatix.ram.cleaner.network.speedtest.result.SpeedTestResultActivity;

public final class SpeedTestResultCloseListener implements View.OnClickListener {

	public final SpeedTestResultActivity activity;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}

	public SpeedTestResultCloseListener(SpeedTestResultActivity activity) {
		super();
		this.activity = activity;
	}
}
