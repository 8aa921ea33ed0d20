package app.cleaner.core.common.popup;

import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

/** The after-install clean's close button: leaves as the back key does, to the home screen. */
public final class InstallCloseClick implements View.OnClickListener {
    private final InstallCleanActivity activity;

    public InstallCloseClick(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
