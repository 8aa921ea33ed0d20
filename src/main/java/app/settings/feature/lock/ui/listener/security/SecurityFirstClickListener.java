package app.settings.feature.lock.ui.listener.security;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.applocker.ui.settings.SecuritySettingsFragment;
import antivirus.junkfile.ram.cleaner.applocker.ui.newpattern.CreateNewPatternActivity;

/**
 * The first settings row changes the pattern: the new one is drawn and confirmed, and the
 * fragment hears of it under request code 101.
 */
public final class SecurityFirstClickListener implements View.OnClickListener {
    public final SecuritySettingsFragment fragment;

    public SecurityFirstClickListener(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CreateNewPatternActivity.class), 101);
    }
}
