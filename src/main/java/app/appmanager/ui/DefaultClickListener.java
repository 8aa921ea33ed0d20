/*
 * Shared click listener whose handler only reads AppManagerActivity.DEFAULT_FLAG into a local, so
 * a click has no visible effect.
 */
package app.appmanager.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;

public final class DefaultClickListener implements View.OnClickListener {
    public static final DefaultClickListener instance = new DefaultClickListener();

    @Override
    public final void onClick(View view) {
        int i = AppManagerActivity.DEFAULT_FLAG;
    }
}
