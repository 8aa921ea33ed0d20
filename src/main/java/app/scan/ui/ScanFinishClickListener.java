/*
 * Shows a ConfirmDialog for leaving the scan screen, with ConfirmExitAction as its callback, so
 * the activity closes only after the dialog is confirmed.
 */
package app.scan.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1;

import app.home.ui.ConfirmDialog;

public final class ScanFinishClickListener implements View.OnClickListener {
    public final VirusScanFragment1 fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VirusScanFragment1 scanFragment = this.fragment;
        int code = VirusScanFragment1.defaultCode;
        // Skipped while the fragment is detached, because requireActivity would throw in that
        // state.
        if (scanFragment.getActivity() != null) {
            new ConfirmDialog(scanFragment.requireActivity(), new ConfirmExitAction(scanFragment), "", false).show();
        }
    }

    public ScanFinishClickListener(VirusScanFragment1 virusScanFragment1) {
        this.fragment = virusScanFragment1;
    }
}
