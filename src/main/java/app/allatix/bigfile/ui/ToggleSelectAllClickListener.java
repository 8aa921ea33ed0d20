/*
 * Flips the activity's select-all flag and swaps the select-all icon to match. It then sets every
 * item's checked state to the new flag and refreshes the selection label and the list.
 */
package app.allatix.bigfile.ui;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

import app.cleaner.task.AppItem;

public final class ToggleSelectAllClickListener implements View.OnClickListener {
    public final BigFileActivity activity;

    public ToggleSelectAllClickListener(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BigFileActivity bigFileActivity = this.activity;
        bigFileActivity.selectAll = !bigFileActivity.selectAll;
        if (bigFileActivity.selectAll) {
            bigFileActivity.selectAllIcon.setImageResource(R.drawable.select_all_checked);
        } else {
            bigFileActivity.selectAllIcon.setImageResource(R.drawable.select_all_unchecked);
        }
        // Each item is set to the flag rather than toggled, so a mixed selection becomes all
        // checked or all unchecked.
        for (AppItem item : bigFileActivity.items) {
            item.checked = bigFileActivity.selectAll;
        }
        // The label is updated only after every item holds its new state, so its count matches
        // what the list will show.
        bigFileActivity.updateSelectionLabel();
        bigFileActivity.adapter.notifyDataSetChanged();
    }
}
