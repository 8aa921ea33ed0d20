package app.speedtest.listeners.result;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.network.speedtest.result.SpeedTestResultActivity;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;

/**
 * Opens the Wi-Fi check.
 */
public final class RightPanelListener implements View.OnClickListener {

	public final SpeedTestResultActivity activity;

	@Override
	public final void onClick(View view) {
		this.activity.startActivity(new Intent(this.activity, WifiActivity.class));
	}

	public RightPanelListener(SpeedTestResultActivity activity) {
		super();
		this.activity = activity;
	}
}
