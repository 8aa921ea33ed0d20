/*
 * Click handler for select-all that flips the activity's selectAll flag and rebuilds the selection
 * as either every text or none.
 */
package app.clipboard.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

public final class ClipToggleListener implements View.OnClickListener {
    public final ClipboardManagerActivity activity;


    public ClipToggleListener(ClipboardManagerActivity clipboardManagerActivity) {
        activity = clipboardManagerActivity;
    }

    @Override
    public void onClick(View view) {
        // Flip select-all and rebuild the selection from it
        activity.selected.clear();
        activity.selectAll = !activity.selectAll;
        if (activity.selectAll) {
            // For example, with three texts the first click selects all three, and the next click
            // leaves the selection empty.
            activity.selected.addAll(activity.texts);
        }

        // A full refresh is needed because every row's checked state may have changed.
        activity.adapter.notifyDataSetChanged();
        activity.refreshSelectionUi();
    }
}
