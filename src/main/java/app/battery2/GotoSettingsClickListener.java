package app.battery2;

import android.content.Intent;
import android.view.View;

/**
 * The battery logo opens the system's battery usage settings, where the device has them.
 */
public final class GotoSettingsClickListener implements View.OnClickListener {
    public final BatteryScannedFragment fragment;

    public GotoSettingsClickListener(BatteryScannedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
