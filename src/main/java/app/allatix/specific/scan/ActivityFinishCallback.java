package app.allatix.specific.scan;

import android.app.Activity;

import app.home.ui.ConfirmDialog;

import l.r.c.j_2;

/**
 * Same as SpecificFinishCallback, but for any Activity: confirming finishes it.
 */
public final class ActivityFinishCallback implements ConfirmDialog.Callback {

    public final Activity activity;

    public ActivityFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Activity activity = this.activity;
        j_2.f(activity, "$activity");
        activity.finish();
    }
}
