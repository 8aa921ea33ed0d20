/*
 * Click handler that clears the clipboard screen's selection by calling resetSelection on the
 * activity.
 */
package app.clipboard.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

public final class ClipUpdateListener implements View.OnClickListener {
    public final ClipboardManagerActivity activity;


    public ClipUpdateListener(ClipboardManagerActivity clipboardManagerActivity) {
        activity = clipboardManagerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.resetSelection();
    }
}
