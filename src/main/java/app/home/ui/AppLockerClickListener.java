package app.home.ui;

import android.view.View;

import app.account.sync.Analytics;

public final class AppLockerClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every view. It only logs an event.
     */
    public static final AppLockerClickListener INSTANCE = new AppLockerClickListener();

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("MAIN_CLICK_LOCKER");
    }
}
