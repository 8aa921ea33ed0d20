package app.loading;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import app.dialog.ExitConfirmDialog;

public final class ShowHelpDialogClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        // The dialog is created before its actions because each action is constructed with it.
        ExitConfirmDialog dialog = new ExitConfirmDialog();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Mask 16 leaves the fifth argument at its default.
        ExitConfirmDialog.show$default(dialog, supportFragmentManager, new ExitConfirmDialog.Content.Text(false, "25"),
                new TestNotificationActivity.HelpDialogPrimaryAction(dialog),
                new TestNotificationActivity.HelpDialogSecondaryAction(dialog), null, 16);
    }

    public ShowHelpDialogClick(TestNotificationActivity activity) {
        this.activity = activity;
    }
}
