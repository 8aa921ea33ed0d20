package app.loading;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import antivirus.allatix.ram.cleaner.fulldlg.RunTaskF;
import antivirus.allatix.ram.cleaner.fulldlg.RunTaskG;
import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import app.dialog.ExitConfirmDialog;

/**
 * Each click builds a new exit dialog for the notification type.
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
        // Both callbacks receive the same dialog instance. Mask 16 (bit 4) asks for the default of
        // the fifth parameter, so the null passed there is not used.
        ExitConfirmDialog.show$default(dialog, supportFragmentManager, ExitConfirmDialog.Type.Notification.INSTANCE,
                new RunTaskF(dialog), new RunTaskG(dialog), null, 16);
    }
}
