package antivirus.junkfile.ram.cleaner.popup;

import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.FullCenterDlgActivity;

/** The junk pop-up's close icon: closes the pop-up. */
public final class CenterCloseClickListener implements View.OnClickListener {
    private final FullCenterDlgActivity activity;

    public CenterCloseClickListener(FullCenterDlgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
