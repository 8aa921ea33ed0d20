/*
 * Click handler that finishes the given GuideActivity directly; there is no null check, so the
 * activity must be non-null.
 */
package app.notifi.clean;

import android.view.View;

import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

public final class GuideFinishListener implements View.OnClickListener {
    public final GuideActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public GuideFinishListener(GuideActivity activity) {
        this.activity = activity;
    }
}
