/*
 * Shared click listener that reads AppManagerActivity.DEFAULT_FLAG into a local and does nothing
 * else, so a click has no effect.
 */
package app.appmanager.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = AppManagerActivity.DEFAULT_FLAG;
    }
}
