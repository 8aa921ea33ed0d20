package app.appmanager.ui2;

import android.view.View;

/**
 * Toggles select-all for the APK list.
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final AppCleanFragment owner;

    public SelectAllClickListener(AppCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppCleanFragment fragment = owner;
        // Ignored on an empty list. apkAdapter is only created for a non-empty list, so this guard
        // also avoids a null adapter.
        if (fragment.apkItems.size() != 0) {
            fragment.apkAllSelected = !fragment.apkAllSelected;
            if (fragment.apkAllSelected) {
                fragment.apkSelectAllIcon.setImageResource(2131231141);
            } else {
                fragment.apkSelectAllIcon.setImageResource(2131231142);
            }
            fragment.setAllSelected(fragment.apkItems, fragment.apkAllSelected);
            fragment.apkAdapter.notifyDataSetChanged();
            fragment.updateSelectionSummary();
        }
    }
}
