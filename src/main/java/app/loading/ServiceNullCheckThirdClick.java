/*
 * Stateless click listener shared through INSTANCE that merely fetches the PopNotifier singleton
 * and throws NullPointerException if getInstance returns null; no notice appears.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import java.util.Objects;

public final class ServiceNullCheckThirdClick implements View.OnClickListener {
    public static final ServiceNullCheckThirdClick INSTANCE = new ServiceNullCheckThirdClick();

    @Override public void onClick(View view) {
        int i = TestNotificationActivity.defaultValue;
        PopNotifier service = PopNotifier.getInstance();
        Objects.requireNonNull(service);
    }
}
