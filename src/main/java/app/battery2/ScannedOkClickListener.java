package app.battery2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;

/**
 * OK on the battery figures moves on to the charge step.
 */
public final class ScannedOkClickListener implements View.OnClickListener {
    public final BatteryScannedFragment fragment;

    public ScannedOkClickListener(BatteryScannedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_scannedFragment_to_cleaningFragment);
    }
}
