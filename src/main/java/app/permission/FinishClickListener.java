/*
 * Click handler that finishes the permission manager activity.
 */
package app.permission;

import android.app.Activity;
import android.view.View;

import antivirus.junkfile.ram.cleaner.permmanager.PermManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final PermManagerActivity activity;

    public FinishClickListener(PermManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = PermManagerActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Finishing returns the user to the previous screen with no confirmation; any pending
        // permission work in the activity is not waited for.
        activity.finish();
    }
}
