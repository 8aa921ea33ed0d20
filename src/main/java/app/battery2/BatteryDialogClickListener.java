/*
 * Click handler for the battery charge fragment. While the fragment is attached to an activity, it
 * shows a ConfirmDialog whose confirm callback, FragmentFinishListener, finishes that activity.
 */
package app.battery2;

import android.view.View;

import app.home.ui.ConfirmDialog;

public final class BatteryDialogClickListener implements View.OnClickListener {

    public final BatteryChargeFragment fragment;

    @Override
    public final void onClick(View view) {
        BatteryChargeFragment fragment = this.fragment;
        if (fragment.getActivity() != null && fragment.getActivity() != null) {
            try {
                new ConfirmDialog(fragment.requireActivity(), new FragmentFinishListener(fragment), "", false).show();
            } catch (Exception e) {
                fragment.requireActivity().finish();
            }
        }
    }

    public BatteryDialogClickListener(BatteryChargeFragment fragment) {
        this.fragment = fragment;
    }
}
