/*
 * Finishes a single-file delete on the main thread by closing the detail dialog. When the dialog
 * has a listener, it also removes the item from the adapter behind it, refreshes that adapter and
 * fires the adapter listener's onAction.
 */
package app.allatix.bigfile.ui;

import app.cleaner.task.ActionDialogListener;
import app.cleaner.task.AppItem;
import app.cleaner.task.ItemAdapter;

public final class RemoveItemTask implements Runnable {
    public final DialogCleanCallback callback;

    public RemoveItemTask(DialogCleanCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogCleanCallback cleanCallback = this.callback;
        // The dialog closes even when no listener is set.
        cleanCallback.dialog.dismiss();
        FileDetailDialog.OnDeleteListener listener = cleanCallback.dialog.listener;
        if (listener != null) {
            AppItem item = cleanCallback.dialog.item;
            // drop the deleted item from the list the dialog was opened from
            ItemAdapter adapter = ((ActionDialogListener) listener).adapter;
            adapter.items.remove(item);
            adapter.notifyDataSetChanged();
            ItemAdapter.ItemListener itemListener = adapter.listener;
            // An adapter without a listener still loses the item; only the onAction notice is
            // skipped.
            if (itemListener != null) {
                itemListener.onAction();
            }
        }
    }
}
