/*
 * Grid layout manager that blocks vertical scrolling but keeps the inherited horizontal behaviour.
 */
package app.home.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoVerticalGridLayoutManager extends GridLayoutManager {
    public NoVerticalGridLayoutManager(MainFragment mainFragment, Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
