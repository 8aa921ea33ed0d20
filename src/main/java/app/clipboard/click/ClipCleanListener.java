/*
 * Click handler that deletes the selected clipboard texts from both the on-screen list and the
 * stored list. It then clears the selection, refreshes the list, and shows the empty view when no
 * texts remain.
 */
package app.clipboard.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

import app.account.sync.Analytics;

import java.util.List;

public final class ClipCleanListener implements View.OnClickListener {
    public final ClipboardManagerActivity activity;


    public ClipCleanListener(ClipboardManagerActivity clipboardManagerActivity) {
        activity = clipboardManagerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.texts.removeAll(activity.selected);

        // The stored list is loaded, filtered and saved back on its own, so stored entries that
        // are not selected are kept.
        List<String> stored = Analytics.loadClipTexts();
        stored.removeAll(activity.selected);
        Analytics.saveClipTexts(stored);

        // The selection is cleared only after both removals, because both of them read it.
        activity.selected.clear();
        activity.refreshSelectionUi();

        activity.adapter.notifyDataSetChanged();

        // The empty state swaps the main layout for the placeholder, and nothing here switches it
        // back.
        if (activity.texts.isEmpty()) {
            activity.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.main_layout).setVisibility(View.GONE);
        }

        Analytics.logEvent("CLIP_CLEAN");
    }
}
