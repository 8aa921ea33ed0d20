/*
 * Closes the CleanLogActivity it was built with by calling finish on tap.
 */
package app.junk.report;

import android.view.View;

import antivirus.junkfile.ram.cleaner.junk.auto.CleanLogActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final CleanLogActivity activity;

    public CloseClickListener(CleanLogActivity cleanLogActivity) {
        this.activity = cleanLogActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
