/*
 * Spaces the items of a horizontal list: each gets a 2 dp left gap and no vertical offset, and the
 * last one also gets a 10 dp right gap.
 */
package app.selmevio;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.AppUtils;

public class FileCountSpacingDecoration extends RecyclerView.ItemDecoration {
    public final JunkResultFragment host;

    public FileCountSpacingDecoration(JunkResultFragment fmt) {
        this.host = fmt;
    }

    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPos = parent.getChildAdapterPosition(view);

        // The last item is judged against host.cacheItems, so this decoration belongs only on the
        // list backed by that field. With three entries, position 2 gets the right gap.
        if (itemPos == (host.cacheItems.size() - 1)) {
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = AppUtils.dpToPx(host.context, 2);
            outRect.right = AppUtils.dpToPx(host.context, 10);
        } else {
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = AppUtils.dpToPx(host.context, 2);
            outRect.right = 0;
        }
    }
}
