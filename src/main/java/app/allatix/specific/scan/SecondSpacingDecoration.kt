/*
 * Spaces the items in CleanerFragment's second horizontal list, which holds ImageFile items: each
 * gets a 2 dp left gap, and only the one at the last index of secondItems also gets a 10 dp right
 * gap.
 */
package app.allatix.specific.scan

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.billing.AppUtils

class SecondSpacingDecoration(val fragment: CleanerFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The last index is read from the fragment's list on every call, so it follows changes to
        // secondItems without rebuilding the decoration.
        if (parent.getChildAdapterPosition(view) != this.fragment.secondItems.size - 1) {
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = AppUtils.dpToPx(this.fragment.context, 2.0f)
            outRect.right = 0
            return
        }
        outRect.top = 0
        outRect.bottom = 0
        outRect.left = AppUtils.dpToPx(this.fragment.context, 2.0f)
        outRect.right = AppUtils.dpToPx(this.fragment.context, 10.0f)
    }
}
