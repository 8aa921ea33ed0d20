package app.common.core.base.game.permission;

import android.view.View;

import antivirus.allatix.ram.cleaner.game.permissiondialog.GSUsageAccessPermissionDialog;

/**
 * The notification access row of the game speed-up's permission dialog: opens the settings screen.
 */
public final class NotifiAccessClickListener implements View.OnClickListener {
    public final GSUsageAccessPermissionDialog dialog;

    public NotifiAccessClickListener(GSUsageAccessPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.onNotifiPermitClicked();
    }
}
