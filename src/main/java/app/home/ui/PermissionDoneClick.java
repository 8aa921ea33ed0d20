/*
 * Handler for the permission dialog's positive button. It dismisses the dialog, then calls onDone
 * if a listener is set, and always logs PERM_COM_DONE, whether or not a listener exists.
 */
package app.home.ui;

import android.view.View;

import app.account.sync.Analytics;

public final class PermissionDoneClick implements View.OnClickListener {
    public final PermissionStatusSource dialog;

    public PermissionDoneClick(PermissionStatusSource dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        PermissionStatusSource.PermissionStatusListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onDone();
        }
        Analytics.logEvent("PERM_COM_DONE");
    }
}
