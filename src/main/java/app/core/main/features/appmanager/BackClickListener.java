package app.core.main.features.appmanager;

import android.view.View;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;

/**
 * The close icon of the app manager: the same as the back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AppManagerActivity activity;

    public BackClickListener(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
