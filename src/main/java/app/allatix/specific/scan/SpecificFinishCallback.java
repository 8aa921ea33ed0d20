package app.allatix.specific.scan;

import android.app.Activity;

import antivirus.junkfile.ram.cleaner.appclean.SpecificActivity;

import app.home.ui.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm-dialog callback that finishes the held SpecificActivity on confirm; no other dialog
 * outcome is handled here.
 */
public final class SpecificFinishCallback implements ConfirmDialog.Callback {

    public final SpecificActivity activity;

    public SpecificFinishCallback(SpecificActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Activity this$0 = this.activity;
        int i = SpecificActivity.DEFAULT_SCAN_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
