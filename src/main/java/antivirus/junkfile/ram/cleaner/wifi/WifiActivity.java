package antivirus.junkfile.ram.cleaner.wifi;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.wifi.WifiCheckFragment;
import antivirus.allatix.ram.cleaner.wifi.WifiScanFragment;
import antivirus.cleaner.speedup.junk.databinding.ActivityWifiBinding;
import app.account.sync.Analytics;
import app.home.ui.FirstRunActivity;

/**
 * Wi-Fi check: runs the scan when Wi-Fi is connected, otherwise asks to turn Wi-Fi on first.
 */
public class WifiActivity extends FirstRunActivity {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ActivityWifiBinding binding = ActivityWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (bundle == null) {
            Fragment fragment = Analytics.isWifiConnected(this) ? new WifiScanFragment() : new WifiCheckFragment();
            getSupportFragmentManager().beginTransaction().replace(binding.getRoot().getId(), fragment).commit();
        }
    }
}
