/*
 * Runs when the scan screen's exit dialog is confirmed: it closes the host activity, first
 * starting MainActivity if that activity was launched with the FORM_NOTI_TAG extra set to true.
 * The static helper is the path through which that activity is started.
 */
package app.scan.ui;

import android.app.Activity;
import android.content.Intent;

import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1;

import app.home.ui.ConfirmDialog;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ConfirmExitAction implements ConfirmDialog.Callback {
    public final VirusScanFragment1 fragment;

    @Override // app.home.ui.ConfirmDialog.Callback
    public final void onConfirm() {
        VirusScanFragment1 scanFragment = this.fragment;
        int code = VirusScanFragment1.defaultCode;
        // The extra defaults to false, so an activity launched without it only finishes; with it,
        // MainActivity is started before finish, which leaves a main screen in place of the one
        // being closed.
        if (scanFragment.requireActivity().getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
            Intent intent = new Intent(scanFragment.getActivity(), MainActivity.class);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(scanFragment.requireActivity(), intent);
        }
        scanFragment.requireActivity().finish();
    }

    public ConfirmExitAction(VirusScanFragment1 virusScanFragment1) {
        this.fragment = virusScanFragment1;
    }

    /**
     * Logs the call through the SafeDK Logger and returns without starting anything on a null
     * intent; otherwise it passes the intent to BrandSafetyUtils.detectAdClick and then calls
     * startActivity on the given activity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(p1, "com.bumptech.glide");
        p0.startActivity(p1);
    }
}
