/*
 * Bottom-sheet dialog that explains either the display-over-other-apps permission or the
 * usage-access permission, chosen by systemAlert, and reports the user's choice through
 * DialogActionListener. Tapping Allow calls onConfirm and then dismisses. Any other dismissal,
 * such as the back button, a touch outside or a programmatic dismiss, ends in onCancel through the
 * dismiss listener.
 */
package antivirus.junkfile.ram.cleaner.junk;

import android.content.Context;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antivirus.junkfile.ram.cleaner.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PermDialogFormR
        extends BottomSheetDialog {

    private boolean isClickOk = false;

    public PermDialogFormR(@NonNull Context context, DialogActionListener actionListener, boolean systemAlert) {
        super(context);

        // FLAG_NOT_TOUCH_MODAL lets touches outside the sheet reach the windows behind it, while
        // FLAG_WATCH_OUTSIDE_TOUCH still delivers those touches to this window as outside events.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        setContentView(R.layout.perm_dialog_form_r);
        setCanceledOnTouchOutside(true);

        String content;
        String permDes;
        if (systemAlert) {
            // The permission name is wrapped in a colored font tag, inserted into the localized
            // template with String.format, and rendered below by Html.fromHtml.
            permDes = "<font color=\"#1C98E4\">" + context.getResources().getString(R.string.display_over_other_apps) + "</font>";
            content = String.format(context.getResources().getString(R.string.system_alert_perm_des_r), permDes);
        } else {
            permDes = "<font color=\"#1C98E4\">" + context.getResources().getString(R.string.button_usage_access) + "</font>";
            content = String.format(context.getResources().getString(R.string.app_usage_perm_des_r), permDes);
        }

        TextView tvContent = findViewById(R.id.content);
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(content));
        }

        TextView tvOK = findViewById(R.id.allow);
        if (tvOK != null) {
            tvOK.setOnClickListener(view -> {
                if (actionListener != null) {
                    actionListener.onConfirm();
                }
                // Set before dismiss so that the dismiss listener skips onCancel on this path. It
                // is never reset.
                isClickOk = true;
                dismiss();
            });
        }

        setOnDismissListener(dialog -> {
            if (actionListener != null && !isClickOk) {
                actionListener.onCancel();
            }
        });

    }

    @Override
    public void onBackPressed() {
        dismiss();
    }


    public interface DialogActionListener {
        void onConfirm();

        void onCancel();
    }
}
