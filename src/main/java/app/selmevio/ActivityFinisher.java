/*
 * Answers the clean-confirmation dialog for the activity: confirming does nothing here, while
 * cancelling closes the activity through finish().
 */
package app.selmevio;

import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity;
import app.junk.scan.CleanConfirmDialog;

public class ActivityFinisher implements CleanConfirmDialog.ConfirmCallback {

    public final SelmeVioActivity activity;

    public ActivityFinisher(SelmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
