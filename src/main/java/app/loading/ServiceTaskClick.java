/*
 * Stateless click listener shared through INSTANCE that asks the PopNotifier singleton to show its
 * storage notice on every click, without needing an activity.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ServiceTaskClick implements View.OnClickListener {
    public static final ServiceTaskClick INSTANCE = new ServiceTaskClick();

    @Override public void onClick(View view) {
        int i = TestNotificationActivity.defaultValue;
        PopNotifier.getInstance().showStorageNotice();
    }
}
