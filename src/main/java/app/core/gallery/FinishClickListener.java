/*
 * Click handler that forwards each click to ImageActivity.closeOrGoBack and does nothing else.
 */
package app.core.gallery;

import android.view.View;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.closeOrGoBack();
    }

    public FinishClickListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }
}
