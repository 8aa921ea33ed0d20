package antivirus.junkfile.ram.cleaner.popup;

import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.FullTopDlgActivity;

/** The top pop-up's close text: closes the pop-up. */
public final class TopRightCloseListener implements View.OnClickListener {
    private final FullTopDlgActivity activity;

    public TopRightCloseListener(FullTopDlgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
