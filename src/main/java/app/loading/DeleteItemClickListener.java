/*
 * Handles the delete button on the APK result card. It reads the file size, swaps the card to its
 * done view, starts the activity's step animation, and deletes the file off the main thread.
 */
package app.loading;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import java.io.File;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final InstallCleanActivity activity;
    public final AppPermissionScanner.ScanResultItem item;

    public DeleteItemClickListener(InstallCleanActivity activity, AppPermissionScanner.ScanResultItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        String path = item.path;
        // An item without a path does nothing, so the card keeps its action button.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // The size is read before the delete is queued, because a deleted file reports length
            // 0.
            long length = file.length();
            ProgressBar bar = (ProgressBar) activity.findViewById(R.id.bar);
            TextView progressView = (TextView) activity.findViewById(R.id.progress_view);
            RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.layout_8);
            activity.findViewById(R.id.action_view).setVisibility(View.GONE);
            activity.findViewById(R.id.delete_done_view).setVisibility(View.VISIBLE);
            // Step 0 is the type-1 card's slot (type minus 1); the file size goes to the
            // animation.
            activity.animateStep(layout, bar, progressView, 0, length);
            // Deletion runs on the executor, so the animation starts without waiting for it.
            SuApp.getInstance().executor.execute(new DeleteFileRunnable(file));
        }
    }
}
