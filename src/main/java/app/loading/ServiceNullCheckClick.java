/*
 * Stateless click listener shared through INSTANCE that only fetches the PopNotifier singleton and
 * throws NullPointerException if getInstance returns null; nothing is shown.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import java.util.Objects;

public final class ServiceNullCheckClick implements View.OnClickListener {
    public static final ServiceNullCheckClick INSTANCE = new ServiceNullCheckClick();

    @Override public void onClick(View view) {
        int i = TestNotificationActivity.defaultValue;
        PopNotifier service = PopNotifier.getInstance();
        Objects.requireNonNull(service);
    }
}
