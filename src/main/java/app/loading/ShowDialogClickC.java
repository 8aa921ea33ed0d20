/*
 * Click listener that creates a fresh ExitConfirmDialog and shows it on the bound activity's
 * support fragment manager with a CPU type of (true, empty text), passing RunTaskJ and RunTaskK,
 * both built around that same dialog, as the remaining arguments.
 */
package app.loading;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import antivirus.allatix.ram.cleaner.fulldlg.RunTaskJ;
import antivirus.allatix.ram.cleaner.fulldlg.RunTaskK;
import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import app.dialog.ExitConfirmDialog;

public final class ShowDialogClickC implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public ShowDialogClickC(TestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        FragmentActivity a = activity;
        int i = TestNotificationActivity.defaultValue;
        // A new dialog is made per click, so the RunTask objects always refer to the dialog that
        // is actually shown.
        ExitConfirmDialog dialog = new ExitConfirmDialog();
        FragmentManager supportFragmentManager = a.getSupportFragmentManager();
        // The fifth argument takes its default value
        dialog.showDialog(supportFragmentManager, new ExitConfirmDialog.Type.CpuType(true, ""),
                new RunTaskJ(dialog), new RunTaskK(dialog));
    }
}
