/*
 * Runs after a row in the APK adapter is clicked. It recomputes whether every APK item is
 * selected, syncs the fragment's select-all flag and icon to that result, and then refreshes the
 * clean-button summary.
 */
package app.appmanager.ui2;

import antivirus.cleaner.speedup.junk.R;

import app.appmanager.ui.AppAdapter;
import app.appmanager.ui.AppFileItem;
import app.appmanager.ui.AppInfo;

public final class ApkSelectionCallback implements AppAdapter.OnItemClickListener {
    public final AppCleanFragment owner;

    public ApkSelectionCallback(AppCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AppInfo item) {
        AppCleanFragment fragment = owner;
        // The clicked item itself is not read; the scan uses the selected flags on the fragment's
        // list. It starts true, so an empty list counts as all selected, and the loop stops at the
        // first unselected item.
        boolean allChecked = true;
        for (AppFileItem apk : fragment.apkItems) {
            if (!apk.selected) {
                allChecked = false;
                break;
            }
        }

        fragment.apkAllSelected = allChecked;
        if (fragment.apkAllSelected) {
            fragment.apkSelectAllIcon.setImageResource(R.drawable.select_all_checked);
        } else {
            fragment.apkSelectAllIcon.setImageResource(R.drawable.select_all_unchecked);
        }
        fragment.updateSelectionSummary();
    }
}
