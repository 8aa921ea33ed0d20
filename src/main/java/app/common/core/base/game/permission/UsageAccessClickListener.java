package app.common.core.base.game.permission;

import android.view.View;

import antivirus.allatix.ram.cleaner.game.permissiondialog.GSUsageAccessPermissionDialog;

/**
 * The usage access row of the game speed-up's permission dialog: opens the settings screen.
 */
public final class UsageAccessClickListener implements View.OnClickListener {
    public final GSUsageAccessPermissionDialog dialog;

    public UsageAccessClickListener(GSUsageAccessPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.onUsageAccessPermitClicked();
    }
}
