/*
 * Cancel button of the notification-permission prompt: it dismisses the dialog, then logs
 * NOTI_PERM_REQ_CANCEL, the counterpart of the NOTI_PERM_REQ_CLICK event from
 * OpenNotificationSettingsClick.
 */
package app.loading;

import android.view.View;

import app.account.sync.Analytics;

public final class CancelPermissionClick implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Analytics.logEvent("NOTI_PERM_REQ_CANCEL");
    }

    public CancelPermissionClick(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
