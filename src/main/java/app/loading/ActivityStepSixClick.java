/*
 * Click listener that forwards every click to the bound activity's openPermissionSettings with the
 * fixed step 6; the step 3, 4 and 5 listeners differ only there.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ActivityStepSixClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ActivityStepSixClick(TestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        TestNotificationActivity a = activity;
        int i = TestNotificationActivity.defaultValue;
        a.openPermissionSettings(6);
    }
}
