package app.battery2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.databinding.BattChargeLayoutBinding;

/**
 * The battery screen's last step: OK plays battery_ok.svga and then opens the result page
 * (BatteryOkClickListener, ResultLauncher); back asks before closing (BatteryDialogClickListener).
 */
public class BatteryChargeFragment extends Fragment {
    public Context context;
    public BattChargeLayoutBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BattChargeLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backButton.setOnClickListener(new BatteryDialogClickListener(this));
        binding.okButton.setOnClickListener(new BatteryOkClickListener(this));
    }
}
