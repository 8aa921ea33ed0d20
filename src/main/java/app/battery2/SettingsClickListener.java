/*
 * Click handler for the battery scan fragment. While the fragment has an activity, it shows a
 * ConfirmDialog backed by BatteryDialogConfirmListener. If the dialog cannot be created or shown,
 * the activity is finished instead.
 */
package app.battery2;

import android.view.View;

import app.home.ui.ConfirmDialog;

public final class SettingsClickListener implements View.OnClickListener {

    public final BatteryScanFragment fragment;

    @Override
    public final void onClick(View view) {
        BatteryScanFragment fragment = this.fragment;

        if (fragment.getActivity() != null && fragment.getActivity() != null) {
            try {
                new ConfirmDialog(fragment.requireActivity(), new BatteryDialogConfirmListener(fragment), "", false).show();
            } catch (Exception e) {
                fragment.requireActivity().finish();
            }
        }
    }

    public SettingsClickListener(BatteryScanFragment fragment) {
        this.fragment = fragment;
    }
}
