/*
 * Keeps the storage fragment's pendingItems in step with row clicks. A selected item is appended,
 * an unselected one is removed, and the clean button is refreshed after each click.
 */
package app.appmanager.ui2;

import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import app.appmanager.ui.AppAdapter;
import app.appmanager.ui.AppInfo;

public final class SelectionListener implements AppAdapter.OnItemClickListener {
    public final AppStorageFragment owner;

    public SelectionListener(AppStorageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AppInfo item) {
        AppStorageFragment fragment = this.owner;
        if (item.selected) {
            fragment.pendingItems.add(item);
        } else {
            fragment.pendingItems.remove(item);
        }
        // At most three apps may be selected; the oldest selection is dropped
        if (fragment.pendingItems.size() > 3) {
            // With A, B and C pending, selecting D makes four. A is then removed and unchecked,
            // the list is redrawn and a limit toast is shown, which leaves B, C and D.
            AppInfo first = fragment.pendingItems.remove(0);
            first.selected = false;
            fragment.adapter.notifyDataSetChanged();
            Toast.makeText(fragment.hostContext, R.string.app_select_limit, Toast.LENGTH_SHORT).show();
        }
        fragment.updateCleanButton();
    }
}
