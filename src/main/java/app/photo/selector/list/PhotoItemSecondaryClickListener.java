/*
 * Click handler bound to one position of a PhotoItemView. On click it reads the view's current
 * check callback, not its click callback, and invokes it with that position. Nothing happens if no
 * callback is set, and because it is fetched at click time, a later replacement applies to
 * existing listeners.
 */
package app.photo.selector.list;

import android.view.View;

import antivirus.allatix.ram.cleaner.photo.selector.PhotoItemView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoItemSecondaryClickListener implements View.OnClickListener {
    public final PhotoItemView photoItemView;
    public final int position;

    public PhotoItemSecondaryClickListener(PhotoItemView photoItemView, int position) {
        this.photoItemView = photoItemView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PhotoItemView itemView = this.photoItemView;
        int position = this.position;
        Intrinsics.checkNotNullParameter(itemView, "this$0");
        Function1 listener = itemView.getCheckListener();
        if (listener != null) {
            listener.invoke(position);
        }
    }
}
