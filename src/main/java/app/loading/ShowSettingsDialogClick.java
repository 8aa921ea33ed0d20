/*
 * On click, opens an ExitConfirmDialog set up with BatteryType(10) through the activity's support
 * fragment manager.
 */
package app.loading;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import antivirus.allatix.ram.cleaner.fulldlg.RunTaskL;
import antivirus.allatix.ram.cleaner.fulldlg.RunTaskM;
import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import app.dialog.ExitConfirmDialog;

public final class ShowSettingsDialogClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    @Override
    public final void onClick(View view) {
        // Each click builds a fresh dialog, and RunTaskL and RunTaskM both receive that same
        // instance, so they refer to the dialog actually shown.
        FragmentActivity activity = this.activity;
        ExitConfirmDialog dialog = new ExitConfirmDialog();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The fifth argument is left at its default.
        dialog.showDialog(supportFragmentManager, new ExitConfirmDialog.Type.BatteryType(10),
                new RunTaskL(dialog),
                new RunTaskM(dialog));
    }

    public ShowSettingsDialogClick(TestNotificationActivity activity) {
        this.activity = activity;
    }
}
