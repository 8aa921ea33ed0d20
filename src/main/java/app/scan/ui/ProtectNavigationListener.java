/*
 * Click handler that asks the fragment's NavController to follow the
 * action_virusFragment_to_ignoreFragment action; the fragment must be hosted in a NavHostFragment
 * or findNavController throws.
 */
package app.scan.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.allatix.ram.cleaner.protect.VirusFragment;

public final class ProtectNavigationListener implements View.OnClickListener {
    public final VirusFragment fragment;

    public ProtectNavigationListener(VirusFragment virusFragment) {
        this.fragment = virusFragment;
    }

    @Override
    public final void onClick(View view) {
        VirusFragment virusFragment = this.fragment;
        NavHostFragment.findNavController(virusFragment).navigate(R.id.action_virusFragment_to_ignoreFragment);
    }
}
