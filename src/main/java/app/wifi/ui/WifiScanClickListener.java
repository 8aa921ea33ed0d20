package app.wifi.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.wifi.WifiScanFragment;

/**
 * Finishes the host activity, and does nothing when getActivity returns null.
 */
public final class WifiScanClickListener implements View.OnClickListener {
    public final WifiScanFragment fragment;

    public WifiScanClickListener(final WifiScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().finish();
        }
    }
}
