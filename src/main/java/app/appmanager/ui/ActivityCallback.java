/*
 * Dialog confirm callback bound to an AppManagerActivity: confirming does nothing and cancelling
 * finishes that activity, so cancelling the dialog closes the screen.
 */
package app.appmanager.ui;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;

import app.junk.scan.CleanConfirmDialog;

public class ActivityCallback implements CleanConfirmDialog.ConfirmCallback {
    public final AppManagerActivity activity;

    public ActivityCallback(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }
}
