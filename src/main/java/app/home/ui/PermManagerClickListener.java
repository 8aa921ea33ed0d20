package app.home.ui;

import android.view.View;

import app.account.sync.Analytics;

public final class PermManagerClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every view. It only logs an event.
     */
    public static final PermManagerClickListener INSTANCE = new PermManagerClickListener();

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("MAIN_PERM_CLK");
    }
}
