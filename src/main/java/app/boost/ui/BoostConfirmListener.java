package app.boost.ui;

import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

import app.home.ui.ConfirmDialog;

/**
 * Confirming the quit dialog closes the boost screen.
 */
public final class BoostConfirmListener implements ConfirmDialog.Callback {
    public final BoostActivity activity;

    public BoostConfirmListener(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.finish();
    }
}
