package app.loading;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

public final class ShowInstallCleanTask implements Runnable {
    public final InstallCleanActivity activity;

    @Override
    public final void run() {
        // Touches views, so it must run on the UI thread. It hides one view, shows two, then advances
        // the progress by step 3.
        InstallCleanActivity activity = this.activity;
        activity.findViewById(2131362488).setVisibility(8);
        activity.findViewById(2131362219).setVisibility(0);
        activity.findViewById(2131363527).setVisibility(0);
        activity.advanceProgress(3);
    }

    public ShowInstallCleanTask(InstallCleanActivity activity) {
        this.activity = activity;
    }
}
