package app.loading;

import android.content.DialogInterface;
import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

/**
 * When the dialog closes, it swaps which of two views is visible and advances the progress by step 1.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final InstallCleanActivity activity;

    public DismissListener(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.findViewById(2131362486).setVisibility(View.GONE);
        activity.findViewById(2131362217).setVisibility(View.VISIBLE);
        // Runs on every dismiss, however the dialog was closed.
        activity.advanceProgress(1);
    }
}
