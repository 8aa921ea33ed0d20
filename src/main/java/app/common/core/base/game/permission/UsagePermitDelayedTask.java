package app.common.core.base.game.permission;

import antivirus.allatix.ram.cleaner.game.permissiondialog.GSUsageAccessPermissionDialog;
import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

/**
 * Posted 600 ms after the usage access settings screen opens: shows the guide over it, as the
 * notification access row does. requireContext throws if the dialog is detached by then.
 */
public final class UsagePermitDelayedTask implements Runnable {
    public final GSUsageAccessPermissionDialog dialog;

    public UsagePermitDelayedTask(GSUsageAccessPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        GuideActivity.start(dialog.requireContext());
    }
}
