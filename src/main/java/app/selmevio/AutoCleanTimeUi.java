package app.selmevio;

import android.app.Activity;

import app.home.ui.ConfirmDialog;

/**
 * Confirming the dialog opened from the scan screen's icon closes the screen.
 */
public final class AutoCleanTimeUi implements ConfirmDialog.Callback {
    public final Activity activity;

    public AutoCleanTimeUi(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
