package antivirus.junkfile.ram.cleaner.popup;

import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.junkfile.ram.cleaner.fulldlg.FullTopDlgActivity;

/**
 * The memory pop-up's button (func 10, AD_24_POP_SPEED): opens the boost as the memory notice does
 * (noti_tag 3), and closes the pop-up.
 */
public final class TopAdListener implements View.OnClickListener {
    private final FullTopDlgActivity activity;

    public TopAdListener(FullTopDlgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BoostActivity.class);
        intent.putExtra("FORM_NOTI_TAG", true);
        intent.putExtra("noti_tag", 3);
        activity.startActivity(intent);
        activity.finish();
    }
}
