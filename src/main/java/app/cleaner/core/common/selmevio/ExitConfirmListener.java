package app.cleaner.core.common.selmevio;

import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity;
import app.home.ui.ConfirmDialog;

/**
 * Confirming the stop-scan dialog of the deep clean closes the screen.
 */
public final class ExitConfirmListener implements ConfirmDialog.Callback {
    public final SelmeVioActivity activity;

    public ExitConfirmListener(SelmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
