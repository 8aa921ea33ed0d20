/*
 * Deletes the single file shown in a FileDetailDialog, wrapping the item in a one-element list for
 * FileScanner.
 */
package app.allatix.bigfile.ui;

import android.view.View;

import app.selmevio.FileScanner;
import app.cleaner.task.AppItem;

import java.util.ArrayList;

public final class DeleteSingleItemClickListener implements View.OnClickListener {
    public final FileDetailDialog dialog;

    public DeleteSingleItemClickListener(FileDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FileDetailDialog dialog = this.dialog;
        ArrayList<AppItem> list = new ArrayList<>();
        list.add(dialog.item);
        DialogCleanCallback callback = new DialogCleanCallback(dialog);
        // DialogCleanCallback closes the dialog afterwards; this call passes true, while the bulk
        // path passes false.
        FileScanner.getInstance().deleteFiles(list, callback, true);
    }
}
