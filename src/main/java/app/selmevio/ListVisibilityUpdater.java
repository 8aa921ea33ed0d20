/*
 * Refreshes the three result sections of a JunkResultFragment: the cache, file and entry lists. A
 * section that has items and an adapter gets its adapter reloaded; otherwise its container is
 * hidden. Because it touches views, it is posted to the fragment's main handler, as
 * ScanResultCallback does.
 */
package app.selmevio;

import android.view.View;
import android.widget.LinearLayout;

import app.cleaner.task.ListItem;

import java.util.List;

public final class ListVisibilityUpdater implements Runnable {

    public final JunkResultFragment fragment;

    public ListVisibilityUpdater(JunkResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.cacheItems != null && !this.fragment.cacheItems.isEmpty() && this.fragment.cacheAdapter != null) {
            this.fragment.cacheAdapter.setItems(this.fragment.cacheItems);
        } else {
            LinearLayout layout = this.fragment.cacheContainer;
            if (layout != null) {
                // Hiding only goes one way: nothing in this runnable shows a container again, so a
                // section that becomes empty stays hidden.
                layout.setVisibility(View.GONE);
            }
        }
        List<ListItem> list = this.fragment.fileItems;
        if (list != null && !list.isEmpty() && this.fragment.fileAdapter != null) {
            this.fragment.fileAdapter.setItems(this.fragment.fileItems);
        } else {
            LinearLayout layout2 = this.fragment.fileContainer;
            if (layout2 != null) {
                layout2.setVisibility(View.GONE);
            }
        }
        List<ListItem> list2 = this.fragment.entryItems;
        if (list2 != null && !list2.isEmpty() && this.fragment.entryAdapter != null) {
            this.fragment.entryAdapter.setItems(this.fragment.entryItems);
        } else {
            LinearLayout layout3 = this.fragment.entryContainer;
            if (layout3 != null) {
                layout3.setVisibility(View.GONE);
            }
        }
    }
}
