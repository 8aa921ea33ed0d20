/*
 * Tab click handler that shows the activity's second fragment unless the current fragment is
 * already an AppCleanFragment, so tapping the active tab does nothing.
 */
package app.appmanager.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;

import app.appmanager.ui2.AppCleanFragment;

public final class CacheTabClickListener implements View.OnClickListener {
    public final AppManagerActivity activity;

    public CacheTabClickListener(AppManagerActivity appManagerActivity) {
        this.activity = appManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        AppManagerActivity appManagerActivity = this.activity;
        if (!(appManagerActivity.currentFragment instanceof AppCleanFragment)) {
            appManagerActivity.showSecondFragment();
        }
    }
}
