/*
 * Grid layout manager with spanCount columns that reports it cannot scroll vertically, so the
 * RecyclerView using it does not scroll its items vertically.
 */
package app.junk.speedup;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import antivirus.junkfile.ram.cleaner.game.view.SpeedupView;

public class NonScrollingGridLayoutManager extends GridLayoutManager {

    public NonScrollingGridLayoutManager(SpeedupView view, Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
