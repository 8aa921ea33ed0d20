/*
 * Links the image grid adapter back to its ImageActivity; adapter click listeners cast the
 * callback to reach that activity.
 */
package app.core.gallery;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

public class ImageAdapterCallback implements ImageGridAdapter.ItemCallback {
    public final ImageActivity activity;

    public ImageAdapterCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }
}
