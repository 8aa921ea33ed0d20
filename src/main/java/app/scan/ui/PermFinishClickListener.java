/*
 * Tap handler that finishes the PermActivity it was built with, which returns to the previous
 * activity in the back stack.
 */
package app.scan.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.protect.PermActivity;

public final class PermFinishClickListener implements View.OnClickListener {
    public final PermActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.finish();
    }

    public PermFinishClickListener(PermActivity permActivity) {
        this.activity = permActivity;
    }
}
