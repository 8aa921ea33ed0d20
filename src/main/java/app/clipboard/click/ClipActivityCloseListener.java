/*
 * Click handler that clears the clipboard screen's selection by calling resetSelection, and does
 * not finish the activity.
 */
package app.clipboard.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

public final class ClipActivityCloseListener implements View.OnClickListener {
    public final ClipboardManagerActivity activity;


    public ClipActivityCloseListener(ClipboardManagerActivity clipboardManagerActivity) {
        activity = clipboardManagerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.resetSelection();
    }
}
