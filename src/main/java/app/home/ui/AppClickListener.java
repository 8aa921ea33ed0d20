/*
 * Shared, stateless click listener whose only effect is logging the MAIN_CLCIK_APP analytics event
 * on a tap.
 */
package app.home.ui;

import android.view.View;

import app.account.sync.Analytics;

public final class AppClickListener implements View.OnClickListener {
    public static final AppClickListener INSTANCE = new AppClickListener();

    @Override
    public final void onClick(View it) {
        Analytics.logEvent("MAIN_CLCIK_APP");
    }
}
