/*
 * Click handler for the list screen's bottom button. When a ScanCallback is set, it logs two
 * events and passes the fragment's removedItems to onAppsFound. With no listener, a tap does
 * nothing.
 */
package app.boost.ui2;

import android.view.View;

import app.account.sync.Analytics;

public final class BoostClickListener implements View.OnClickListener {
    public final BoostListFragment fragment;

    public BoostClickListener(final BoostListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(final View view) {
        final BoostListFragment fragment = this.fragment;
        if (fragment.listener != null) {
            Analytics.logEvent("BOOST_MID_CLICK");
            Analytics.logEvent("RA_FINISH_CLK");
            fragment.listener.onAppsFound(fragment.removedItems);
        }
    }
}
