/*
 * Click listener that opens a ProcessListDialog for the bound activity's package name and attaches
 * a DismissListener built from that activity before show() is called, so the listener is in place
 * for every dismissal.
 */
package app.loading;

import android.app.Dialog;
import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import java.util.Objects;

public final class OpenDialogClick implements View.OnClickListener {
    public final InstallCleanActivity activity;

    public OpenDialogClick(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        InstallCleanActivity a = activity;
        Objects.requireNonNull(a);
        Dialog dialog = new ProcessListDialog(a, a.packageName);
        dialog.setOnDismissListener(new DismissListener(a));
        dialog.show();
    }
}
