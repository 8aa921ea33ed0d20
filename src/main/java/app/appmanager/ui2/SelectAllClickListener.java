/*
 * Handles the APK list's select-all icon. It flips apkAllSelected, updates the icon, applies the
 * new state to every APK item, redraws the list and refreshes the clean-button summary.
 */
package app.appmanager.ui2;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

public final class SelectAllClickListener implements View.OnClickListener {
    public final AppCleanFragment owner;

    public SelectAllClickListener(AppCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppCleanFragment fragment = owner;
        // An empty list does nothing, which keeps away from apkAdapter; bindViews never creates
        // that adapter for an empty list.
        if (fragment.apkItems.size() != 0) {
            fragment.apkAllSelected = !fragment.apkAllSelected;
            if (fragment.apkAllSelected) {
                fragment.apkSelectAllIcon.setImageResource(R.drawable.select_all_checked);
            } else {
                fragment.apkSelectAllIcon.setImageResource(R.drawable.select_all_unchecked);
            }
            // The flags change before notifyDataSetChanged so that the redrawn rows show the new
            // state.
            fragment.setAllSelected(fragment.apkItems, fragment.apkAllSelected);
            fragment.apkAdapter.notifyDataSetChanged();
            fragment.updateSelectionSummary();
        }
    }
}
