/*
 * Confirm callback for the scan screen's ConfirmDialog. On confirm it finishes the
 * CameraScanFragment's activity, but only if the fragment is still attached.
 */
package app.camera.click;

import android.app.Activity;

import antivirus.junkfile.ram.cleaner.camera.CameraScanFragment;

import app.home.ui.ConfirmDialog;

public final class ScanDialogCallback implements ConfirmDialog.Callback {
    /**
     * The fragment that created the dialog; only its activity is used.
     */
    public final CameraScanFragment fragment;

    public ScanDialogCallback(CameraScanFragment cameraScanFragment) {
        fragment = cameraScanFragment;
    }

    @Override
    public void onConfirm() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) activity.finish();
    }
}
