/*
 * Dialog callback that closes the given activity when the user confirms.
 */
package app.allatix.specific.scan;

import android.app.Activity;

import app.home.ui.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishCallback implements ConfirmDialog.Callback {

    public final Activity activity;

    public ActivityFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Closing happens only on confirm; this class leaves any other dialog outcome unhandled.
        activity.finish();
    }
}
