/*
 * Runs after a row in the cache adapter is clicked. It recomputes whether every cache item is
 * selected, syncs cacheAllSelected and its icon to that result, and then refreshes the
 * clean-button summary.
 */
package app.appmanager.ui2;

import antivirus.cleaner.speedup.junk.R;

import app.appmanager.ui.AppAdapter;
import app.appmanager.ui.AppFileItem;
import app.appmanager.ui.AppInfo;

public final class CacheSelectionCallback implements AppAdapter.OnItemClickListener {
    public final AppCleanFragment owner;

    public CacheSelectionCallback(AppCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AppInfo item) {
        AppCleanFragment fragment = owner;
        // The clicked item is not read; only the flags on the list count. It starts true, so an
        // empty list counts as all selected, and the loop stops at the first unselected item. For
        // example, three items with one unchecked give false.
        boolean allChecked = true;
        for (AppFileItem costly : fragment.cacheItems) {
            if (!costly.selected) {
                allChecked = false;
                break;
            }
        }

        fragment.cacheAllSelected = allChecked;
        if (fragment.cacheAllSelected) {
            fragment.cacheSelectAllIcon.setImageResource(R.drawable.select_all_checked);
        } else {
            fragment.cacheSelectAllIcon.setImageResource(R.drawable.select_all_unchecked);
        }
        fragment.updateSelectionSummary();
    }
}
