package app.scan.ui;

import android.content.Intent;

import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

import app.home.ui.ConfirmDialog;

/**
 * Confirms leaving the virus scan from ProtectActivity's back key: a scan opened from a
 * notification goes on to the home screen, then the scan screen closes.
 */
public final class ExitClickListener implements ConfirmDialog.Callback {
    public final ProtectActivity activity;

    public ExitClickListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (activity.getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
            ConfirmExitAction.safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}
