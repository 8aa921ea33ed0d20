package antivirus.allatix.ram.cleaner.wifi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.cleaner.speedup.junk.databinding.FragmentWifiCheckBinding;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;
import app.account.sync.Analytics;
import app.wifi.ui.WifiCheckClickListener;

/**
 * Shown when no Wi-Fi is connected: the button turns Wi-Fi on and the permission watch (type 7,
 * Wi-Fi connected) brings the user back to the Wi-Fi check.
 */
public class WifiCheckFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        FragmentWifiCheckBinding binding = FragmentWifiCheckBinding.inflate(inflater, container, false);
        binding.ivBack.setOnClickListener(new WifiCheckClickListener(this));
        binding.turnOnBtn.setOnClickListener(v -> {
            Analytics.enableWifi(requireActivity());
            Analytics.scheduleReturn(WifiActivity.class, 7);
            requireActivity().finish();
        });
        return binding.getRoot();
    }
}
