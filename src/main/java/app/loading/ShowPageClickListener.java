package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

/**
 * Asks the activity to open the settings screen for permission type 1.
 */
public final class ShowPageClickListener implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ShowPageClickListener(TestNotificationActivity testNotificationActivity) {
        this.activity = testNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openPermissionSettings(1);
    }
}
