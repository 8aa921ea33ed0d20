/*
 * Stateless click listener shared through INSTANCE that only fetches the PopNotifier singleton and
 * throws NullPointerException when getInstance returns null; no notice is shown.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import java.util.Objects;

public final class ServiceNullCheckAltClick implements View.OnClickListener {
    public static final ServiceNullCheckAltClick INSTANCE = new ServiceNullCheckAltClick();

    @Override public void onClick(View view) {
        int i = TestNotificationActivity.defaultValue;
        PopNotifier service = PopNotifier.getInstance();
        Objects.requireNonNull(service);
    }
}
