/*
 * Saves each toggle of a settings checkbox as a boolean under the key DLG_SETTINGS_PREF_ plus its
 * index, in the DLG_SETTINGS_FILE store.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import app.account.sync.Analytics;

public final class PrefCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final int prefIndex;

    public PrefCheckListener(int prefIndex) {
        this.prefIndex = prefIndex;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Analytics.saveBoolean("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_" + this.prefIndex, isChecked);
    }
}
