/*
 * Runnable that opens the guide screen, with the permission manager activity as context.
 */
package app.permission;

import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;
import antivirus.junkfile.ram.cleaner.permmanager.PermManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GuideRunnable implements Runnable {

    public final PermManagerActivity activity;

    public GuideRunnable(PermManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PermManagerActivity activity = this.activity;
        int i = PermManagerActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Because this is a Runnable, it can be posted to run later; the activity passed in must
        // still be valid when it runs.
        GuideActivity.start(activity);
    }
}
