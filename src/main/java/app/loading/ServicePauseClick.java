/*
 * Click listener bound to one TestNotificationActivity that asks the PopNotifier singleton to show
 * its install-junk notice for that activity each time the view is clicked.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ServicePauseClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ServicePauseClick(TestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        TestNotificationActivity a = activity;
        int i = TestNotificationActivity.defaultValue;
        PopNotifier.getInstance().showInstallJunkNotice(a);
    }
}
