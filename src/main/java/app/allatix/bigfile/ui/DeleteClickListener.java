/*
 * Handles the bulk delete button. It shows a confirmation dialog whose text includes the number of
 * selected items, and wires DeleteConfirmCallback to run the deletion. It also logs an analytics
 * event chosen by the activity's appType.
 */
package app.allatix.bigfile.ui;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

import app.account.sync.Analytics;
import app.home.ui.ConfirmDialog;

public final class DeleteClickListener implements View.OnClickListener {
    public final BigFileActivity activity;

    public DeleteClickListener(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BigFileActivity bigFileActivity = this.activity;
        // The selection count fills the format resource's placeholder; for example, three selected
        // items insert 3.
        String content = String.format(bigFileActivity.getResources().getString(R.string.delete_confirm_format), Integer.valueOf(bigFileActivity.selectedItems.size()));
        new ConfirmDialog(bigFileActivity, new DeleteConfirmCallback(bigFileActivity), content, true).show();
        int i = bigFileActivity.appType;
        // appType 0, 1 and 2 each log their own event, and any other value logs nothing.
        if (i == 0) {
            Analytics.logEvent("TT_DELETE_CLK");
        } else if (i == 1) {
            Analytics.logEvent("WA_DELETE_CLK");
        } else if (i == 2) {
            Analytics.logEvent("FB_DELETE_CLK");
        }
    }
}
