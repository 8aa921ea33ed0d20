/*
 * Click handler that holds a test-notification activity. A click only fetches the PopNotifier
 * singleton and checks it, throwing NullPointerException if it is null.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import java.util.Objects;

public final class ServiceClickListener implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ServiceClickListener(TestNotificationActivity testNotificationActivity) {
        this.activity = testNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(PopNotifier.getInstance());
    }
}
