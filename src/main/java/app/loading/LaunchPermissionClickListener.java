/*
 * Click handler that ShowItemRunnable attaches to the type-5 result card. It only forwards to the
 * activity's actionLauncher, so the result of the launch is handled in the activity.
 */
package app.loading;

import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

/**
 * Starts the activity's action launcher with request value 5.
 */
public final class LaunchPermissionClickListener implements View.OnClickListener {
    public final InstallCleanActivity activity;

    public LaunchPermissionClickListener(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.actionLauncher.launch(Integer.valueOf(5));
    }
}
