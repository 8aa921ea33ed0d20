/*
 * Handles a delete tap on a threat row. It drops the item from the adapter's list, animates the
 * row's removal, tells the adapter's listener with restore false, and then deletes the entry's
 * file on the app executor.
 */
package app.scan.ui;

import android.view.View;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.model.entry.AppEntry;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final ThreatAdapter adapter;
    public final ThreatItem item;
    public final ThreatAdapter.BasicViewHolder viewHolder;
    public final AppEntry entry;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ThreatAdapter threatAdapter = this.adapter;
        ThreatItem threatItem = this.item;
        ThreatAdapter.BasicViewHolder basicViewHolder = this.viewHolder;
        AppEntry appEntry = this.entry;
        threatAdapter.items.remove(threatItem);
        // getLayoutPosition is where the row sat in the last layout, which still matches the item
        // just removed from the backing list.
        threatAdapter.notifyItemRemoved(basicViewHolder.getLayoutPosition());
        ThreatAdapter.ThreatRemovalListener threatRemovalListener = threatAdapter.listener;
        if (threatRemovalListener != null) {
            threatRemovalListener.onItemRemoved(threatItem, false);
        }
        // The deletion is queued off the click thread after the UI update, so the row is gone
        // before the file work runs.
        SuApp.getInstance().executor.execute(new DeleteFileRunnable(appEntry));
    }

    public DeleteFileClickListener(ThreatAdapter threatAdapter, ThreatItem threatItem, ThreatAdapter.BasicViewHolder basicViewHolder, AppEntry appEntry) {
        this.adapter = threatAdapter;
        this.item = threatItem;
        this.viewHolder = basicViewHolder;
        this.entry = appEntry;
    }
}
