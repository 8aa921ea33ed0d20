/*
 * Delete listener for the file detail dialog, holding the adapter whose list the dialog was opened
 * from.
 */
package app.cleaner.task;

import app.allatix.bigfile.ui.FileDetailDialog;

public final class ActionDialogListener implements FileDetailDialog.OnDeleteListener {
    public final ItemAdapter adapter;

    public ActionDialogListener(ItemAdapter itemAdapter) {
        adapter = itemAdapter;
    }
}
