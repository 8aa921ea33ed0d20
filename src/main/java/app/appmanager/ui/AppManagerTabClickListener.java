/*
 * Tab click handler that shows the activity's first fragment. It skips the switch when the current
 * fragment is already an AppStorageFragment, so tapping the active tab does not load it again.
 */
package app.appmanager.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;

import app.appmanager.ui2.AppStorageFragment;

public final class AppManagerTabClickListener implements View.OnClickListener {
    public final AppManagerActivity activity;

    public AppManagerTabClickListener(AppManagerActivity appManagerActivity) {
        this.activity = appManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        AppManagerActivity appManagerActivity = this.activity;
        if (!(appManagerActivity.currentFragment instanceof AppStorageFragment)) {
            appManagerActivity.showFirstFragment();
        }
    }
}
