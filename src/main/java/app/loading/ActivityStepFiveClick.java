/*
 * Click listener that forwards every click to the bound activity's openPermissionSettings with the
 * fixed step 5; the step 3, 4 and 6 listeners differ only there.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ActivityStepFiveClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ActivityStepFiveClick(TestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        TestNotificationActivity a = activity;
        int i = TestNotificationActivity.defaultValue;
        a.openPermissionSettings(5);
    }
}
