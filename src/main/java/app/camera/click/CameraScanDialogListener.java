/*
 * Click handler on the scan screen that shows a ConfirmDialog. The dialog's confirm callback,
 * ScanDialogCallback, finishes the activity. If building or showing the dialog throws, the
 * activity is finished at once instead.
 */
package app.camera.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import antivirus.junkfile.ram.cleaner.camera.CameraScanFragment;

import app.home.ui.ConfirmDialog;

public final class CameraScanDialogListener implements View.OnClickListener {

    public final CameraScanFragment fragment;

    public CameraScanDialogListener(CameraScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            Context context = fragment.getContext();
            // With no context, meaning the fragment is detached, no dialog is built and the click
            // does nothing.
            Dialog dialog = (context != null)
                    ? new ConfirmDialog(context, new ScanDialogCallback(this.fragment), "", false)
                    : null;

            if (dialog != null) dialog.show();
        } catch (Exception e) {
            // If the dialog cannot be shown, just leave the screen
            Activity activity = this.fragment.getActivity();
            if (activity != null) activity.finish();
        }
    }
}
