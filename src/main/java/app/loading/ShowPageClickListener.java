package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

/**
 * Asks the activity to show page 1.
 */
public final class ShowPageClickListener implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ShowPageClickListener(TestNotificationActivity testNotificationActivity) {
        this.activity = testNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showPage(1);
    }
}
