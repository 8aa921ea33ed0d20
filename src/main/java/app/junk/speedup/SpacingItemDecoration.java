/*
 * Item decoration that puts a 10 dp gap above every item of a RecyclerView and no gap on the other
 * sides.
 */
package app.junk.speedup;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.game.view.SpeedupView;

import app.billing.AppUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final SpeedupView view;

    public SpacingItemDecoration(SpeedupView view) {
        this.view = view;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // this.view is the SpeedupView field, not the item-view parameter, and its context
        // converts 10 dp to pixels. The three zero assignments override any offsets super set.
        outRect.top = AppUtils.dpToPx(this.view.getContext(), 10.0F);
        outRect.bottom = 0;
        outRect.left = 0;
        outRect.right = 0;
    }
}
