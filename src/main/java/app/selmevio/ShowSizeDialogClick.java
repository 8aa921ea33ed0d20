/*
 * On tap, formats foundBytes through JunkManager, inserts it into the congratulations string and
 * shows a ConfirmDialog over the fragment's activity. A detached fragment ignores the tap.
 */
package app.selmevio;

import android.app.Activity;
import android.view.View;

import antivirus.allatix.ram.cleaner.R;
import app.home.ui.ConfirmDialog;
import app.junk.scan.JunkManager;

public final class ShowSizeDialogClick implements View.OnClickListener {
    public final ScanProgressFragment fragment;

    public final void onClick(View v) {
        ScanProgressFragment f = this.fragment;
        if (f.getActivity() != null) {
            Activity ma = f.getActivity();

            String res = JunkManager.getInstance().formatSize(f.foundBytes);

            String str = String.format(ma.getResources().getString(R.string.congratulations_text), res);
            // If building or showing the dialog throws, the activity is finished instead.
            try {
                new ConfirmDialog(ma, new AutoCleanTimeUi(ma), str, false).show();
            } catch (Exception e) {
                ma.finish();
            }
        }
    }

    public ShowSizeDialogClick(ScanProgressFragment mainFmt) {
        this.fragment = mainFmt;
    }
}
