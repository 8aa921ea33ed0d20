/*
 * Posted by CleanCallback after a bulk delete; it updates the activity's summary, then tells the
 * adapter that its data changed.
 */
package app.allatix.bigfile.ui;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

public final class NotifyAdapterTask implements Runnable {
    public final CleanCallback callback;

    public NotifyAdapterTask(CleanCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BigFileActivity.updateSummary(this.callback.activity);
        this.callback.activity.adapter.notifyDataSetChanged();
    }
}
