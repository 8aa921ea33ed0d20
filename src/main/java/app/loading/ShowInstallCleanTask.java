package app.loading;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

public final class ShowInstallCleanTask implements Runnable {
    public final InstallCleanActivity activity;

    @Override
    public final void run() {
        // Touches views, so it must run on the UI thread. It hides one view, shows two, then advances
        // the progress by step 3.
        InstallCleanActivity activity = this.activity;
        activity.findViewById(R.id.layout_9).setVisibility(View.GONE);
        activity.findViewById(R.id.scan_done_view).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.progress_view_2).setVisibility(View.VISIBLE);
        activity.advanceProgress(3);
    }

    public ShowInstallCleanTask(InstallCleanActivity activity) {
        this.activity = activity;
    }
}
