package app.loading;

import android.content.DialogInterface;
import android.view.View;

import antivirus.cleaner.speedup.junk.R;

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
        activity.findViewById(R.id.item_loading_view).setVisibility(View.GONE);
        activity.findViewById(R.id.item_done_view).setVisibility(View.VISIBLE);
        // Runs on every dismiss, however the dialog was closed.
        activity.advanceProgress(1);
    }
}
