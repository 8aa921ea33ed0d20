/*
 * Makes the boost activity's animated view visible and starts the aitetan animation, loaded from
 * resources, on it. It changes views directly, so it has to run on the main thread, for example
 * when posted to a handler.
 */
package app.boost.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

public final class ShowAnimationTask implements Runnable {
    public final BoostActivity.ScanListener parent;

    public ShowAnimationTask(BoostActivity.ScanListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        BoostActivity.ScanListener parent = this.parent;
        parent.activity.animatedView.setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(parent.activity, R.anim.aitetan);
        parent.activity.animatedView.startAnimation(loadAnimation);
    }
}
