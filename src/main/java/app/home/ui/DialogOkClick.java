/*
 * Button handler that calls the dialog's confirm callback when present, then dismisses the dialog.
 * With a null callback it only closes.
 */
package app.home.ui;

import android.view.View;

public final class DialogOkClick implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DialogOkClick(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog.Callback listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        dialog.dismiss();
    }
}
