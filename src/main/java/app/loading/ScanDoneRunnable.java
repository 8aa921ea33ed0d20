package app.loading;

import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

/**
 * Ends the scanning display and shows the finished title.
 */
public final class ScanDoneRunnable implements Runnable {
    public final InstallCleanActivity activity;

    public ScanDoneRunnable(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The second string resource is inserted into the first as its format argument.
        String text = String.format(activity.getResources().getString(2131952540),
                activity.getResources().getString(2131952866));
        activity.statusText.setText(text);
        // INVISIBLE keeps the scanning view's space in the layout, while the view below is removed
        // with GONE.
        activity.detailText.setVisibility(View.INVISIBLE);
        activity.findViewById(2131362969).setVisibility(View.GONE);
    }
}
