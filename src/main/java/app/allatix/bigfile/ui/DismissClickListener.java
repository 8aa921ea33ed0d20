/*
 * Closes the given FileDetailDialog when its cancel button is clicked, leaving the file untouched.
 */
package app.allatix.bigfile.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final FileDetailDialog dialog;

    public DismissClickListener(FileDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
