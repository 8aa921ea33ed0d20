/*
 * Asks for confirmation before deleting the selected downloads; confirming runs
 * DownloadConfirmAction, which reports the selected size and hands the items to FileScanner.
 */
package app.ui.download;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.download.DownloadActivity;

import app.home.ui.ConfirmDialog;

public final class DownloadDeleteClick implements View.OnClickListener {
    public final DownloadActivity activity;

    @Override
    public final void onClick(View view) {
        DownloadActivity activity = this.activity;
        // With 3 selected items, the count 3 is formatted into delete_confirm_format.
        String message = String.format(activity.getResources().getString(R.string.delete_confirm_format),
                Integer.valueOf(activity.selectedItems.size()));
        new ConfirmDialog(activity, new DownloadConfirmAction(activity), message, true).show();
    }

    public DownloadDeleteClick(DownloadActivity activity) {
        this.activity = activity;
    }
}
