package antivirus.junkfile.ram.cleaner.popup;

import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.FullTopDlgActivity;

/** The top pop-up's close icon: closes the pop-up. */
public final class TopLeftCloseListener implements View.OnClickListener {
    private final FullTopDlgActivity activity;

    public TopLeftCloseListener(FullTopDlgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
