/*
 * Confirm callback given to the dialog that BatteryDialogClickListener shows. On confirm it
 * finishes the battery charge fragment's activity, and does nothing when the fragment is no longer
 * attached.
 */
package app.battery2;

import androidx.fragment.app.Fragment;

import app.home.ui.ConfirmDialog;

public final class FragmentFinishListener implements ConfirmDialog.Callback {

    public final BatteryChargeFragment fragment;

    public FragmentFinishListener(BatteryChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        Fragment fragment = this.fragment;
        if (fragment.getActivity() != null) {
            fragment.requireActivity().finish();
        }
    }
}
