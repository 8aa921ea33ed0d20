/*
 * Closes the image preview panel. It clears confirmShowing and hides deleteConfirmLayout, undoing
 * the two changes PreviewClickListener makes when it opens the panel.
 */
package app.core.gallery;

import android.view.View;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

public class HideWarningListener implements View.OnClickListener {
    public final ImageActivity activity;

    public HideWarningListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        ImageActivity imageActivity = activity;
        imageActivity.confirmShowing = false;
        imageActivity.deleteConfirmLayout.setVisibility(View.GONE);
    }
}
