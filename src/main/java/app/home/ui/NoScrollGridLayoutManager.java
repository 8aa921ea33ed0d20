/*
 * Grid layout manager that turns off scrolling in both directions. Returning false from both
 * checks stops the RecyclerView from scrolling its own content, so all of it has to be shown by
 * its parent's layout. The fragment argument is not stored.
 */
package app.home.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollGridLayoutManager extends GridLayoutManager {
    public NoScrollGridLayoutManager(MainFragment mainFragment, Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public boolean canScrollVertically() {
        return false;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public boolean canScrollHorizontally() {
        return false;
    }
}
