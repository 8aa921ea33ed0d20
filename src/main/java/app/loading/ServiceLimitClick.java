/*
 * Stateless click listener shared through INSTANCE that asks the PopNotifier singleton to show its
 * boost notice with the argument 10 on each click.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

public final class ServiceLimitClick implements View.OnClickListener {
    public static final ServiceLimitClick INSTANCE = new ServiceLimitClick();

    @Override public void onClick(View view) {
        int i = TestNotificationActivity.defaultValue;
        PopNotifier.getInstance().showBoostNotice(10);
    }
}
