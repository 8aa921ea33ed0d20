/*
 * Stateless click handler that records MAIN_CLICK_GAME, so one shared INSTANCE serves every view.
 */
package app.home.ui;

import android.view.View;

import app.account.sync.Analytics;

public final class GameClickListener implements View.OnClickListener {
    public static final GameClickListener INSTANCE = new GameClickListener();

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("MAIN_CLICK_GAME");
    }
}
