/*
 * Opens the full-size preview for one grid item. If the adapter has a callback, it marks the
 * activity's confirm panel as showing, makes deleteConfirmLayout visible, and loads the item's
 * path into confirmImage with Glide. With no callback, the click does nothing.
 */
package app.core.gallery;

import android.view.View;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

import java.util.Objects;

public final class PreviewClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final ImageFile item;

    @Override
    public final void onClick(View view) {
        ImageGridAdapter junkItemAdapter = this.adapter;
        ImageFile imageFile = this.item;
        ImageGridAdapter.ItemCallback itemCallback = junkItemAdapter.callback;
        if (itemCallback != null) {
            String str = imageFile.path;
            ImageActivity imageActivity = ((ImageAdapterCallback) itemCallback).activity;
            imageActivity.confirmShowing = true;
            imageActivity.deleteConfirmLayout.setVisibility(View.VISIBLE);
            ImageActivity imageActivity2 = ((ImageAdapterCallback) itemCallback).activity;
            // Glide.with needs a live activity, so a null one fails here with a descriptive
            // message rather than deeper inside the load.
            Objects.requireNonNull(imageActivity2,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // loads the picked image into the preview
            com.bumptech.glide.Glide.with(imageActivity2).load(str).into(((ImageAdapterCallback) itemCallback).activity.confirmImage);
        }
    }

    public PreviewClickListener(ImageGridAdapter junkItemAdapter, ImageFile imageFile) {
        this.adapter = junkItemAdapter;
        this.item = imageFile;
    }
}
