package app.appmanager.ui2;

import android.widget.Toast;

import app.appmanager.ui.AppAdapter;
import app.appmanager.ui.AppInfo;
import app.junk.scan.JunkManager;

/**
 * Keeps pendingItems in click order, and keeps the clean button's label and enabled state in step
 * with it.
 */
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
            // Index 0 is the oldest selection because add appends. Its checkbox is cleared and the
            // whole list is redrawn.
            AppInfo first = fragment.pendingItems.remove(0);
            first.selected = false;
            fragment.adapter.notifyDataSetChanged();
            Toast.makeText(fragment.hostContext, 2131951909, 0).show();
        }
        // Byte total of the pending apps. For example, 1000 and 2500 give 3500, which formatSize
        // turns into the bracketed suffix.
        long totalSize = 0;
        for (AppInfo pending : fragment.pendingItems) {
            totalSize += pending.size;
        }
        String defaultText = fragment.hostContext.getResources().getString(2131952792);
        if (fragment.pendingItems.size() > 0) {
            String formattedSize = JunkManager.getInstance().formatSize(totalSize);
            defaultText = new StringBuilder(defaultText).append(" [").append(formattedSize).append("]").toString();
            fragment.cleanButton.setText(defaultText);
        } else {
            fragment.cleanButton.setText(defaultText);
        }
        // Disabled with no selection, so a clean cannot start on an empty set.
        fragment.cleanButton.setEnabled(fragment.pendingItems.size() > 0);
    }
}
