package app.cleaner.core.modules.result;

import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.result.ResultActivity;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;

/** The Wi-Fi result's details link: opens the Wi-Fi check, which lists what was checked. */
public final class RiskDetailClickListener implements View.OnClickListener {
    private final ResultActivity activity;

    public RiskDetailClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WifiActivity.class));
    }
}
