package app.loading;

import android.view.View;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

public final class ShowInstallCleanTask implements Runnable {
    public final InstallCleanActivity activity;

    @Override
    public final void run() {
        // Touches views, so it must run on the UI thread. It hides one view, shows two, then advances
        // the progress by step 3.
        InstallCleanActivity activity = this.activity;
        activity.findViewById(2131362488).setVisibility(View.GONE);
        activity.findViewById(2131362219).setVisibility(View.VISIBLE);
        activity.findViewById(2131363527).setVisibility(View.VISIBLE);
        activity.advanceProgress(3);
    }

    public ShowInstallCleanTask(InstallCleanActivity activity) {
        this.activity = activity;
    }
}
