/*
 * Tap handler that turns the fragment's app locker setting on with setAppLockerEnabled(true) and
 * then refreshes the icons through updateIcons.
 */
package app.settings.security;

import android.view.View;

import antivirus.allatix.ram.cleaner.applocker.ui.settings.SecuritySettingsFragment;

public final class SecurityEnableClickListener implements View.OnClickListener {
    public final SecuritySettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SecuritySettingsFragment settingsFragment = this.fragment;
        int flag = SecuritySettingsFragment.defaultFlag;
        settingsFragment.setAppLockerEnabled(true);
        // updateIcons comes second so that the icons show the setting this tap just changed, not
        // the old one.
        settingsFragment.updateIcons();
    }

    public SecurityEnableClickListener(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }
}
