/*
 * Click listener bound to one TestNotificationActivity that asks the shared PopNotifier to show
 * its virus-detect notice for that activity on every click.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ActivityDelegateClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ActivityDelegateClick(TestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        TestNotificationActivity a = activity;
        int i = TestNotificationActivity.defaultValue;
        PopNotifier.getInstance().showVirusDetectNotice(a);
    }
}
