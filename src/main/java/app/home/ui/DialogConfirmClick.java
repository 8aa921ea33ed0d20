/*
 * Button handler that calls the dialog's confirm callback when one was given, then dismisses the
 * dialog. A null callback just closes it.
 */
package app.home.ui;

import android.view.View;

public final class DialogConfirmClick implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DialogConfirmClick(ConfirmDialog dialog) {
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
