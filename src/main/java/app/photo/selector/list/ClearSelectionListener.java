/*
 * Click handler that forwards any click to the held fragment's clearSelection(). The clicked View
 * is ignored.
 */
package app.photo.selector.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSelectionListener implements View.OnClickListener {
    public final PhotoSelectorFragment fragment;

    public ClearSelectionListener(PhotoSelectorFragment photoSelectorFragment) {
        this.fragment = photoSelectorFragment;
    }

    @Override
    public final void onClick(View view) {
        PhotoSelectorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.clearSelection();
    }
}
