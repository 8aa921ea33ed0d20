/*
 * Toggles one grid item's selection on click. The new state is the opposite of the checked value
 * captured when the listener was built. The adapter then redraws that position, and the hosting
 * ImageActivity updates its selection.
 */
package app.core.gallery;

import android.view.View;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

import java.util.Objects;

public final class CheckClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final boolean checked;
    public final ImageFile item;
    public final int position;

    @Override
    public final void onClick(View view) {
        ImageGridAdapter junkItemAdapter = this.adapter;
        ImageFile imageFile = this.item;
        boolean z = this.checked;
        int i = this.position;
        Objects.requireNonNull(junkItemAdapter);
        // This uses the captured value, not the item's current field, so repeated clicks on one
        // listener instance all write the same value.
        imageFile.selected = !z;
        junkItemAdapter.notifyItemChanged(i);
        ImageGridAdapter.ItemCallback itemCallback = junkItemAdapter.callback;
        // The cast assumes that any callback set on the adapter is an ImageAdapterCallback; with
        // no callback, only the row is redrawn.
        if (itemCallback != null) {
            ImageActivity.updateSelection(((ImageAdapterCallback) itemCallback).activity);
        }
    }

    public CheckClickListener(ImageGridAdapter junkItemAdapter, ImageFile imageFile, boolean z, int i) {
        this.adapter = junkItemAdapter;
        this.item = imageFile;
        this.checked = z;
        this.position = i;
    }
}
