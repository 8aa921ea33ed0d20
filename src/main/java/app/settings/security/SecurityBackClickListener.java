/*
 * Back-button handler for SecuritySettingsFragment that pops the fragment's navigation back stack,
 * returning to the previous destination.
 */
package app.settings.security;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.allatix.ram.cleaner.applocker.ui.settings.SecuritySettingsFragment;

public final class SecurityBackClickListener implements View.OnClickListener {
    public final SecuritySettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SecuritySettingsFragment settingsFragment = this.fragment;
        int flag = SecuritySettingsFragment.defaultFlag;
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavHostFragment.findNavController(settingsFragment).popBackStack();
    }

    public SecurityBackClickListener(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }
}
