/*
 * Click handler on the scan fragment that asks for confirmation before leaving. It opens a
 * ConfirmDialog whose confirm callback finishes the hosting activity.
 */
package app.allatix.specific.scan;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.home.ui.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {

    public final SpecificScanFragment fragment;

    public ConfirmClickListener(SpecificScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity lifecycleActivity = fragment.getActivity();
        // A fragment not attached to an activity has nowhere to show a dialog, so the click is
        // ignored.
        if (lifecycleActivity != null) {
            // The same activity serves as the dialog's context and as the one finished on confirm.
            ConfirmDialog confirmDialog = new ConfirmDialog(lifecycleActivity, new ActivityFinishCallback(lifecycleActivity), "", false);
            confirmDialog.show();
        }
    }
}
