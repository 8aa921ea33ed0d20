/*
 * Stateless click listener shared through INSTANCE that just fetches the PopNotifier singleton and
 * throws NullPointerException when getInstance returns null; no notice is shown.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import java.util.Objects;

public final class ServiceNullCheckFourthClick implements View.OnClickListener {
    public static final ServiceNullCheckFourthClick INSTANCE = new ServiceNullCheckFourthClick();

    @Override public void onClick(View view) {
        int i = TestNotificationActivity.defaultValue;
        PopNotifier service = PopNotifier.getInstance();
        Objects.requireNonNull(service);
    }
}
