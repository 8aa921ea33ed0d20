/*
 * Closes the ignore-list screen. When the fragment's flag is set, it finishes the whole host
 * activity; otherwise it pops the navigation back stack to return to the previous destination.
 */
package app.scan.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.allatix.ram.cleaner.protect.IgnoreFragment;

public final class IgnoreCloseClickListener implements View.OnClickListener {
    public final IgnoreFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        IgnoreFragment ignoreFragment = this.fragment;
        // With the flag set and no attached activity, the tap does nothing.
        if (ignoreFragment.flag) {
            if (ignoreFragment.getActivity() != null) {
                ignoreFragment.getActivity().finish();
            }
        } else {
            NavHostFragment.findNavController(ignoreFragment).popBackStack();
        }
    }

    public IgnoreCloseClickListener(IgnoreFragment ignoreFragment) {
        this.fragment = ignoreFragment;
    }
}
