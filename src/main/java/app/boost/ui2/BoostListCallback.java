/*
 * Item-click listener that holds the BoostListFragment on whose AppListAdapter it is installed.
 */
package app.boost.ui2;

import app.boost.ui.AppListAdapter.ItemClickListener;

public class BoostListCallback implements ItemClickListener {
    public final BoostListFragment fragment;

    public BoostListCallback(final BoostListFragment fragment) {
        this.fragment = fragment;
    }
}
