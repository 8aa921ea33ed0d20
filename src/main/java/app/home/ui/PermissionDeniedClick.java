/*
 * Handler for the permission dialog's negative button. It dismisses the dialog, then calls
 * onDenied if a listener is set, and always logs PERM_COM_NOT, whether or not a listener exists.
 */
package app.home.ui;

import android.view.View;

import app.account.sync.Analytics;

public final class PermissionDeniedClick implements View.OnClickListener {
    public final PermissionStatusSource dialog;

    public PermissionDeniedClick(PermissionStatusSource dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        PermissionStatusSource.PermissionStatusListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onDenied();
        }
        Analytics.logEvent("PERM_COM_NOT");
    }
}
