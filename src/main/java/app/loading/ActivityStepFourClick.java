/*
 * Click listener that forwards every click to the bound activity's openPermissionSettings with the
 * fixed step 4; the step 3, 5 and 6 listeners differ only there.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ActivityStepFourClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ActivityStepFourClick(TestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        TestNotificationActivity a = activity;
        int i = TestNotificationActivity.defaultValue;
        a.openPermissionSettings(4);
    }
}
