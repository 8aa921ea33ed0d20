/*
 * Click handler that only records the MAIN_AUTOSEC_CLK analytics event; it keeps no reference to
 * the fragment it is given.
 */
package app.home.ui;

import android.view.View;

import app.account.sync.Analytics;

public class AutoSecClickListener implements View.OnClickListener {
    public AutoSecClickListener(MainFragment mainFragment) {
    }

    @Override
    public void onClick(View v) {
        Analytics.logEvent("MAIN_AUTOSEC_CLK");
    }
}
