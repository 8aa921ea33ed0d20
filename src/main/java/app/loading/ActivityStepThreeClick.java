/*
 * Click listener that forwards every click to the bound activity's openPermissionSettings with the
 * fixed step 3; the step 4, 5 and 6 listeners differ only there.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ActivityStepThreeClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ActivityStepThreeClick(TestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        TestNotificationActivity a = activity;
        int i = TestNotificationActivity.defaultValue;
        a.openPermissionSettings(3);
    }
}
