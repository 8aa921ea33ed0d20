/*
 * Button handler that only dismisses its ConfirmDialog, without calling the dialog's confirm
 * callback.
 */
package app.home.ui;

import android.view.View;

public final class DialogCloseClick implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DialogCloseClick(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
