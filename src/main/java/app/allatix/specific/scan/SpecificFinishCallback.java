/*
 * Dialog callback that finishes the given SpecificActivity when the user confirms.
 */
package app.allatix.specific.scan;

import android.app.Activity;

import antivirus.junkfile.ram.cleaner.appclean.SpecificActivity;

import app.home.ui.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SpecificFinishCallback implements ConfirmDialog.Callback {

    public final SpecificActivity activity;

    public SpecificFinishCallback(SpecificActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Activity activity = this.activity;
        int i = SpecificActivity.DEFAULT_SCAN_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Finishing is the only action on confirm; the activity's lists and fragments are not
        // touched first.
        activity.finish();
    }
}
