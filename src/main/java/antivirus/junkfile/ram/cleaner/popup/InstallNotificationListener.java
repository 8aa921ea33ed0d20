package antivirus.junkfile.ram.cleaner.popup;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallationJunkNotificationActivity;

/**
 * The install-junk banner's tap: opens the junk clean as the install-junk notice does (noti_tag 4),
 * and closes the banner.
 */
public final class InstallNotificationListener implements View.OnClickListener {
    private final InstallationJunkNotificationActivity activity;

    public InstallNotificationListener(InstallationJunkNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, JunkActivity.class);
        intent.putExtra("FORM_NOTI_TAG", true);
        intent.putExtra("noti_tag", 4);
        activity.startActivity(intent);
        activity.finish();
    }
}
