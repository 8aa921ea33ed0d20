/*
 * Handles the action button on the type-4 result card. If the clean manager has its pattern DAO
 * and the activity holds the required permission, it queues a launcher-activity scan for the
 * activity's package on the app executor and switches the card to its done state. Otherwise it
 * launches request 4 through the activity's actionLauncher, leaving the card unchanged.
 */
package app.loading;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import app.cleaner.task.AppCleanManager;
import app.cleaner.task.LauncherActivityScanTask;
import app.permission.check.PermissionUtilsKt;

import java.util.Objects;

public final class StartScanClickListener implements View.OnClickListener {
    public final InstallCleanActivity activity;

    public StartScanClickListener(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppCleanManager.getInstance().hasPatternDao() && PermissionUtilsKt.hasPermission(activity)) {
            AppCleanManager manager = AppCleanManager.getInstance();
            String targetPackage = activity.packageName;
            // Only checks the singleton; the scan task below is created directly and receives just
            // the package name.
            Objects.requireNonNull(manager);
            SuApp.getInstance().executor.execute(new LauncherActivityScanTask(targetPackage));
            RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.layout_9);
            activity.findViewById(R.id.scan_done_view).setVisibility(View.VISIBLE);
            ProgressBar bar = (ProgressBar) activity.findViewById(R.id.bar_2);
            TextView progressView = (TextView) activity.findViewById(R.id.progress_view_2);
            // Hiding the button stops a second scan from being queued for this card.
            activity.findViewById(R.id.action_view_4).setVisibility(View.GONE);
            // Step 3 is the type-4 card's slot (type minus 1); no file is involved, so the size is
            // 0.
            activity.animateStep(layout, bar, progressView, 3, 0L);
        } else {
            activity.actionLauncher.launch(Integer.valueOf(4));
        }
    }
}
