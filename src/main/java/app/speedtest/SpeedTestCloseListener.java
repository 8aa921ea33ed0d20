/*
 * Click listener that finishes the given SpeedTestActivity on any click; the clicked view itself
 * is ignored.
 */
package app.speedtest;

import android.view.View;

import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity;

public final class SpeedTestCloseListener implements View.OnClickListener {

	public final SpeedTestActivity activity;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}

	public SpeedTestCloseListener(SpeedTestActivity activity) {
		super();
		this.activity = activity;
	}
}
