/*
 * Linear layout manager that blocks vertical scrolling but keeps the inherited horizontal
 * behaviour.
 */
package app.home.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoVerticalScrollLayoutManager extends LinearLayoutManager {
    public NoVerticalScrollLayoutManager(MainFragment mainFragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
