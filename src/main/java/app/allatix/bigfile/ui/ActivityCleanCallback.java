/*
 * Relays item-list events to BigFileActivity. A selection change refreshes the selection label and
 * the view. An action marks the activity as cleaned, updates its summary and shows its cleaning
 * state.
 */
package app.allatix.bigfile.ui;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

import app.cleaner.task.ItemAdapter;

public class ActivityCleanCallback implements ItemAdapter.ItemListener {
    public final BigFileActivity activity;

    public ActivityCleanCallback(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override // app.cleaner.task.ItemAdapter.ItemListener
    public void onChanged() {
        int requestCode = BigFileActivity.REQUEST_CODE;
        this.activity.updateSelectionLabel();
        this.activity.refreshView();
    }

    @Override // app.cleaner.task.ItemAdapter.ItemListener
    public void onAction() {
        // FinishWithResultClickListener returns this flag to the caller as the is_cleaned extra.
        this.activity.cleaned = true;
        BigFileActivity.updateSummary(this.activity);
        BigFileActivity.showCleaning(this.activity, true);
    }
}
