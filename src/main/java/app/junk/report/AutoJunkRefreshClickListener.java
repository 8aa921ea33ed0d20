/*
 * Forwards every tap to refresh on the AutoJunkActivity given at construction, ignoring which view
 * was tapped.
 */
package app.junk.report;

import android.view.View;

import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity;

public final class AutoJunkRefreshClickListener implements View.OnClickListener {
    public final AutoJunkActivity activity;

    public AutoJunkRefreshClickListener(AutoJunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.refresh();
    }
}
