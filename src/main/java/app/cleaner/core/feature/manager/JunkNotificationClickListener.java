package app.cleaner.core.feature.manager;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.JunkNotificationActivity;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;

/**
 * The junk banner's button: opens the junk clean as the junk notice does (noti_tag 3), and closes
 * the banner.
 */
public final class JunkNotificationClickListener implements View.OnClickListener {
    private final JunkNotificationActivity activity;

    public JunkNotificationClickListener(JunkNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, JunkActivity.class);
        intent.putExtra("FORM_NOTI_TAG", true);
        intent.putExtra("noti_tag", 3);
        activity.startActivity(intent);
        activity.finish();
    }
}
