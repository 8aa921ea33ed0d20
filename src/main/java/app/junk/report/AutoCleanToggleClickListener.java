/*
 * Handles taps on the auto-clean switch of AutoJunkFragment by flipping its autoCleanEnabled flag
 * and acting on the new value. Turning it on enables auto-clean at once or first requests a
 * permission through Analytics. Turning it off disables it and redraws the views.
 */
package app.junk.report;

import android.view.View;

import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity;

import app.account.sync.Analytics;

public final class AutoCleanToggleClickListener implements View.OnClickListener {
    public final AutoJunkFragment fragment;

    public AutoCleanToggleClickListener(AutoJunkFragment autoJunkFragment) {
        this.fragment = autoJunkFragment;
    }

    @Override
    public final void onClick(View view) {
        AutoJunkFragment fragment = this.fragment;
        // The ^= flips the field and tests the new value, so a tap on a switch that was off takes
        // this first branch.
        if (fragment.autoCleanEnabled ^= true) {
            if (Analytics.hasPermission(fragment.getContext())) {
                fragment.enableAutoClean();
            } else {
                // enableAutoClean is not called here; the request carries a PermissionCallback
                // wrapping the same fragment.
                Analytics.requestPermission(fragment, fragment.getLifecycleActivity(), AutoJunkActivity.class, new AutoJunkFragment.PermissionCallback(fragment));
            }
        } else {
            fragment.disableAutoClean();
            fragment.updateViews();
        }
    }
}
