/*
 * Click handler on a pair item view. It fetches the view's mirror-preview callback and runs it,
 * doing nothing when none is set.
 */
package app.photo.compress.ui.select;

import android.view.View;

import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairItemVew;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairItemClickListener implements View.OnClickListener {
    public final PhotoPairItemVew itemView;

    public PairItemClickListener(PhotoPairItemVew photoPairItemVew) {
        this.itemView = photoPairItemVew;
    }

    @Override
    public final void onClick(View view) {
        // The callback is looked up on each click, so one set after the listener was attached
        // still runs.
        Function0<Unit> onItemClick = this.itemView.getMirrorPreviewClickListener();
        if (onItemClick != null) {
            onItemClick.invoke();
        }
    }
}
