/*
 * Dialog built from the tips layout that cannot be dismissed by tapping outside it. Its turn-on
 * button runs OpenNotificationSettingsClick with the listener, and its cancel button runs
 * CancelPermissionClick; both receive this dialog.
 */
package app.loading;

import android.content.Context;

import androidx.annotation.NonNull;

import antivirus.allatix.ram.cleaner.R;

import app.cleaner.task.BaseDialog;

public class ConfirmDialog extends BaseDialog {
    public ConfirmDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        setContentView(R.layout.dialog_tips_layout);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_turn_on).setOnClickListener(new OpenNotificationSettingsClick(this, listener));
        findViewById(R.id.tv_cancel).setOnClickListener(new CancelPermissionClick(this));
    }

    public interface ConfirmListener {

    }
}
