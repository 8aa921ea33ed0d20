/*
 * Click handler that ends the auto virus scan screen by calling finishWithReport on the activity;
 * the Kotlin null check throws a NullPointerException if no activity was given.
 */
package app.autoscan.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusScanActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScanActivityClickListener implements View.OnClickListener {
    public final AutoVirusScanActivity activity;

    public ScanActivityClickListener(AutoVirusScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AutoVirusScanActivity autoVirusScanActivity = this.activity;
        int i = AutoVirusScanActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(autoVirusScanActivity, "this$0");
        autoVirusScanActivity.finishWithReport();
    }
}
