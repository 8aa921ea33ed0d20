/*
 * Gives every item a 2dp left inset and no vertical inset. Only the item whose adapter position
 * equals fragment.thirdItems.size - 1 also gets a 10dp right inset, which closes off the end of
 * the row.
 */
package app.allatix.specific.scan

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.billing.AppUtils

/**
 * 同一行 item 之间的间距配置
 */
class SpacingDecoration(private val fragment: CleanerFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With a single item, position 0 is both first and last, so it gets both insets.
        if (parent.getChildAdapterPosition(view) != fragment.thirdItems.size - 1) {
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = AppUtils.dpToPx(fragment.context, 2f)
            outRect.right = 0
        } else {
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = AppUtils.dpToPx(fragment.context, 2f)
            outRect.right = AppUtils.dpToPx(fragment.context, 10f)
        }
    }
}
