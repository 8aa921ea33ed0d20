package app.loading;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import antivirus.allatix.ram.cleaner.fulldlg.RunTaskF;
import antivirus.allatix.ram.cleaner.fulldlg.RunTaskG;
import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import app.dialog.ExitConfirmDialog;

/**
 * Each click builds a new exit dialog for the empty type.
 */
public final class OpenFragmentClickListener implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public OpenFragmentClickListener(TestNotificationActivity testNotificationActivity) {
        this.activity = testNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        ExitConfirmDialog dialog = new ExitConfirmDialog();
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Both callbacks receive the same dialog instance. The fifth parameter keeps its default.
        dialog.showDialog(supportFragmentManager, ExitConfirmDialog.Type.EmptyType.INSTANCE,
                new RunTaskF(dialog), new RunTaskG(dialog));
    }
}
