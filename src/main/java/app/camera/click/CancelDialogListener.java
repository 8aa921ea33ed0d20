/*
 * Click handler for a ScanProgressDialog that dismisses the dialog and then notifies its cancel
 * listener.
 */
package app.camera.click;

import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final ScanProgressDialog dialog;
    public final ScanProgressDialog.CancelListener cancelCallback;

    public CancelDialogListener(ScanProgressDialog dialog, ScanProgressDialog.CancelListener iCancelDialog) {
        this.dialog = dialog;
        cancelCallback = iCancelDialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so the cancel callback runs after the dialog is already gone.
        dialog.dismiss();
        cancelCallback.cancel();
    }
}
