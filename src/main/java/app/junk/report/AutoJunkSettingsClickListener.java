/*
 * Switches an AutoJunkActivity to its settings page on tap. It selects tab 0 and then shows the
 * activity's mAutoJunkSettingsFragment.
 */
package app.junk.report;

import android.view.View;

import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity;

public final class AutoJunkSettingsClickListener implements View.OnClickListener {
    public final AutoJunkActivity activity;

    public AutoJunkSettingsClickListener(AutoJunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AutoJunkActivity activity = this.activity;
        // The settings tab index is fixed at 0 here, while the report listener reads its index
        // from the activity.
        activity.selectTab(0);
        AutoJunkFragment settingsFragment = activity.mAutoJunkSettingsFragment;
        activity.showFragment(settingsFragment);
    }
}
