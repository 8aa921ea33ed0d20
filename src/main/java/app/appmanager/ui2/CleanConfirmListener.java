/*
 * Runs when the user confirms the clean. When the activity has its tab layout, it shows that
 * layout with a 2.5-second animation driven by the selected byte total and adds the total to the
 * activity's resultValue. It then starts AppRemovalTask on the app executor with the selected
 * items and a CleanProgressCallback stamped with the start time.
 */
package app.appmanager.ui2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.AppManagerActivityCallback;

import app.appmanager.ui.AppFileItem;
import app.appmanager.ui.AppRemovalTask;
import app.appmanager.ui.PackageSizer;
import app.appmanager.ui.SizeAnimatorListener;
import app.home.ui.ConfirmDialog;

import java.util.List;

public final class CleanConfirmListener implements ConfirmDialog.Callback {
    public final AppCleanFragment owner;

    public CleanConfirmListener(AppCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        AppCleanFragment fragment = owner;
        if (fragment.listener != null) {
            // The size is captured before any removal happens, so the animation and resultValue
            // use the amount being cleaned.
            long cleanedSize = fragment.selectedSize;
            AppManagerActivityCallback callback = (AppManagerActivityCallback) fragment.listener;
            FrameLayout appsTabLayout = callback.activity.appsTabLayout;
            // The animation and the resultValue update need the tab layout, but the removal below
            // runs either way.
            if (appsTabLayout != null) {
                appsTabLayout.setVisibility(View.VISIBLE);
                try {
                    // Animates 0 to 1 over 2500 ms. Each frame goes through SizeAnimatorListener,
                    // which holds the callback and the cleaned byte total.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.addUpdateListener(new SizeAnimatorListener(callback, cleanedSize));
                    animator.setDuration(2500L);
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.activity.resultValue += cleanedSize;
            }
        }
        long startTime = System.currentTimeMillis();
        CleanProgressCallback callback2 = new CleanProgressCallback(fragment, startTime);
        PackageSizer.getInstance();
        // The task receives the fragment's own selectedItems object, which ScanFinishedTask later
        // walks and clears.
        List<AppFileItem> selectedItems = fragment.selectedItems;
        SuApp.getInstance().executor.execute(new AppRemovalTask(selectedItems, callback2));
    }
}
