/*
 * Back-button handler for the clipboard screen that only calls resetSelection on the activity and
 * does not finish it.
 */
package app.clipboard.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

public final class ClipBackListener implements View.OnClickListener {
    public final ClipboardManagerActivity activity;


    public ClipBackListener(ClipboardManagerActivity clipboardManagerActivity) {
        activity = clipboardManagerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.resetSelection();
    }
}
