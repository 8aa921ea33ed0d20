/*
 * Handles the cache list's select-all icon. It flips cacheAllSelected, updates the icon, applies
 * the new state to every cache item, redraws the list and refreshes the clean-button summary.
 */
package app.appmanager.ui2;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

public final class CacheSelectAllClickListener implements View.OnClickListener {
    public final AppCleanFragment owner;

    public CacheSelectAllClickListener(AppCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppCleanFragment fragment = owner;
        // An empty list does nothing. This also keeps away from cacheAdapter, which bindViews
        // leaves null for an empty list.
        if (fragment.cacheItems.size() != 0) {
            fragment.cacheAllSelected = !fragment.cacheAllSelected;
            if (fragment.cacheAllSelected) {
                fragment.cacheSelectAllIcon.setImageResource(R.drawable.select_all_checked);
            } else {
                fragment.cacheSelectAllIcon.setImageResource(R.drawable.select_all_unchecked);
            }
            // The flags change before notifyDataSetChanged so that the redrawn rows show the new
            // state.
            fragment.setAllSelected(fragment.cacheItems, fragment.cacheAllSelected);
            fragment.cacheAdapter.notifyDataSetChanged();
            fragment.updateSelectionSummary();
        }
    }
}
