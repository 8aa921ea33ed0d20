/*
 * Click handler that finishes ClipboardManagerActivity directly, without first resetting the
 * selection or saving anything.
 */
package app.clipboard.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

public final class ClipboardFinishListener implements View.OnClickListener {
    public final ClipboardManagerActivity activity;


    public ClipboardFinishListener(ClipboardManagerActivity clipboardManagerActivity) {
        activity = clipboardManagerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
