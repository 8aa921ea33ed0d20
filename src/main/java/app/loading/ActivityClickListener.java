/*
 * Click handler that holds one test-notification activity and, on every click, asks the
 * PopNotifier singleton to show its every-day notice for that activity.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ActivityClickListener(TestNotificationActivity testNotificationActivity) {
        this.activity = testNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        PopNotifier.getInstance().showEveryDayNotice(this.activity);
    }
}
