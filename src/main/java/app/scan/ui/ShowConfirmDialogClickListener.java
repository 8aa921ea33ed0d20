/*
 * Shows a confirm dialog from VirusScanFragment, with an ExitClickListener bound to the hosting
 * ProtectActivity as its callback; nothing is shown while the fragment is detached.
 */
package app.scan.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

import app.home.ui.ConfirmDialog;

/**
 * Opens the confirm dialog for the scan screen, with ProtectActivity's ExitClickListener run on
 * confirm.
 */
public final class ShowConfirmDialogClickListener implements View.OnClickListener {
    public final VirusScanFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VirusScanFragment scanFragment = this.fragment;
        if (scanFragment.getActivity() != null) {
            // The host must be a ProtectActivity; any other activity type makes this cast throw
            // ClassCastException on the tap.
            new ConfirmDialog(scanFragment.getActivity(), new ExitClickListener((ProtectActivity) scanFragment.getActivity()), "", false).show();
        }
    }

    public ShowConfirmDialogClickListener(VirusScanFragment virusScanFragment) {
        this.fragment = virusScanFragment;
    }
}
