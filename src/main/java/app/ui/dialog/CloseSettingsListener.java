/*
 * Click handler that closes the settings dialog activity passed to its constructor by calling
 * finish on it, whatever view was clicked.
 */
package app.ui.dialog;

import android.view.View;

import antivirus.allatix.ram.cleaner.set.SettingsDlgActivity;

public final class CloseSettingsListener implements View.OnClickListener
{
    public final SettingsDlgActivity activity;

    public CloseSettingsListener(SettingsDlgActivity settingsDlgActivity) {
        this.activity = settingsDlgActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
