/*
 * Per-row click handler that toggles one text in the activity's selection and redraws that row.
 * The checked state and position are captured when the listener is created. A row built as checked
 * removes its text on click, and any other row adds it.
 */
package app.clipboard.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

public final class ClipSelectListener implements View.OnClickListener {
    public final ClipboardManagerActivity.ClipboardAdapter adapterRef;
    public final boolean checked;
    public final String text;
    public final int position;


    public ClipSelectListener(
            ClipboardManagerActivity.ClipboardAdapter adapterRef,
            boolean checked,
            String text,
            int position
    ) {
        this.adapterRef = adapterRef;
        this.checked = checked;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClipboardManagerActivity.ClipboardAdapter adapter = this.adapterRef;
        boolean isChecked = this.checked;
        String clipText = this.text;
        int pos = this.position;

        if (isChecked) {
            adapter.activity.selected.remove(clipText);
        } else {
            adapter.activity.selected.add(clipText);
        }

        // The cast requires the adapter's callback to be a ClipboardActivityCallback; any other
        // type throws ClassCastException.
        ClipboardManagerActivity activity = ((ClipboardActivityCallback) adapter.callback).activity;
        activity.refreshSelectionUi();

        // Only the row at the captured position is redrawn.
        adapter.notifyItemChanged(pos);
    }
}
