package antivirus.junkfile.ram.cleaner.popup;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.protect.ProtectActivity;
import antivirus.junkfile.ram.cleaner.fulldlg.FullTopDlgActivity;

/**
 * The second virus pop-up's button (func 9): opens the virus scan as noti_tag 2, which
 * ProtectActivity counts as that pop-up's click, and closes the pop-up.
 */
public final class TopVirusPrimaryListener implements View.OnClickListener {
    private final FullTopDlgActivity activity;

    public TopVirusPrimaryListener(FullTopDlgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ProtectActivity.class);
        intent.putExtra("FORM_NOTI_TAG", true);
        intent.putExtra("noti_tag", 2);
        activity.startActivity(intent);
        activity.finish();
    }
}
