/*
 * Runs after the user confirms deletion on the image screen. It hands the selected images to a
 * DeleteImagesTask on SuApp's executor, shows the ad container, and starts a 2500 ms count-up
 * animation of the selected size. The background task lasts at least as long, so the counter
 * normally reaches the full total before the task reports back.
 */
package app.core.gallery;

import android.view.View;
import android.animation.ValueAnimator;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.image.ImageActivity;

import app.home.ui.ConfirmDialog;

import java.util.List;
import java.util.Objects;

public final class ConfirmDeleteCallback implements ConfirmDialog.Callback {
    public final ImageActivity activity;

    @Override
    public final void onConfirm() {
        ImageActivity imageActivity = this.activity;
        int i = ImageActivity.DEFAULT_SCAN_TYPE;
        Objects.requireNonNull(imageActivity);
        // Creates the shared ScanListenerHolder on first use and reuses it afterwards.
        if (ScanListenerHolder.instance == null) {
            ScanListenerHolder.instance = new ScanListenerHolder();
        }
        ScanListenerHolder scanListenerHolder = ScanListenerHolder.instance;
        List<ImageFile> list = imageActivity.selectedItems;
        ScanListenerHolder.ScanCallback scanCallback = imageActivity.deleteCallback;
        Objects.requireNonNull(scanListenerHolder);
        // The task receives the activity's selectedItems list itself, not a copy, and walks it on
        // the executor's thread.
        SuApp.getInstance().executor.execute(new DeleteImagesTask(scanListenerHolder, list, scanCallback));
        imageActivity.adContainer.setVisibility(View.VISIBLE);
        try {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            ofFloat.addUpdateListener(new CounterAnimatorListener(imageActivity));
            ofFloat.setDuration(2500);
            ofFloat.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ConfirmDeleteCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }
}
