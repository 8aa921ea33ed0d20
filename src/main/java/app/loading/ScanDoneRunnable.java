/*
 * Moves the install-clean screen to its finished state. It fills the status text with the done
 * format wrapped around the see-results string, hides the detail text while keeping its space, and
 * removes the scanning animation.
 */
package app.loading;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

public final class ScanDoneRunnable implements Runnable {
    public final InstallCleanActivity activity;

    public ScanDoneRunnable(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String text = String.format(activity.getResources().getString(R.string.scan_done_format),
                activity.getResources().getString(R.string.scan_done_see_results));
        activity.statusText.setText(text);
        activity.detailText.setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.animation_view).setVisibility(View.GONE);
    }
}
