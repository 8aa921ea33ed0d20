/*
 * Stateless click listener shared through INSTANCE that asks PopNotifier for three battery notices
 * on each click, with arguments (3, 0, 0), (4, 2, 120000) and (3, 2, 120000).
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class NotifyScheduleClick implements View.OnClickListener {
    public static final NotifyScheduleClick INSTANCE = new NotifyScheduleClick();

    @Override public void onClick(View view) {
        int i = TestNotificationActivity.defaultValue;
        PopNotifier.getInstance().showBatteryNotice(3, 0, 0L);
        PopNotifier.getInstance().showBatteryNotice(4, 2, 2 * 60 * 1000L);
        PopNotifier.getInstance().showBatteryNotice(3, 2, 2 * 60 * 1000L);
    }
}
