/*
 * Adds spacing between items in a RecyclerView on the result screen: 2 dp before every item, plus
 * 10 dp after the last one. Which item counts as last is measured against the fragment's fileItems
 * list.
 */
package app.selmevio;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.AppUtils;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final JunkResultFragment fragment;

    public ItemSpacingDecoration(JunkResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The last item gets extra space on the right
        if (position == this.fragment.fileItems.size() - 1) {
            // For example, with five file items, position 4 gets 2 dp on the left and 10 dp on the
            // right, while positions 0 to 3 get only the 2 dp on the left.
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = AppUtils.dpToPx(this.fragment.context, 2.0f);
            outRect.right = AppUtils.dpToPx(this.fragment.context, 10.0f);
            return;
        }
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.left = AppUtils.dpToPx(this.fragment.context, 2.0f);
        outRect.right = 0;
    }
}
