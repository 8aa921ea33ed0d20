/*
 * Click handler holding a WifiCheckFragment; a tap finishes whichever activity currently hosts
 * that fragment.
 */
package app.wifi.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.wifi.WifiCheckFragment;

/**
 * Finishes the host activity, and does nothing when getActivity returns null.
 */
public final class WifiCheckClickListener implements View.OnClickListener {
    public final WifiCheckFragment fragment;

    public WifiCheckClickListener(final WifiCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // getActivity is called twice, and the check guards the finish call against a detached
        // fragment.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().finish();
        }
    }
}
