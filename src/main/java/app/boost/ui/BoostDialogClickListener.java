/*
 * On click, shows a ConfirmDialog wired to a BoostConfirmListener for the activity. If building or
 * showing the dialog throws any exception, the activity is finished instead of crashing.
 */
package app.boost.ui;

import android.view.View;

import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

import app.home.ui.ConfirmDialog;

public final class BoostDialogClickListener implements View.OnClickListener {
    public final BoostActivity activity;

    public BoostDialogClickListener(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BoostActivity activity = this.activity;
        try {
            new ConfirmDialog(activity, new BoostConfirmListener(activity), "", false).show();
        } catch (Exception unused) {
            activity.finish();
        }
    }
}
