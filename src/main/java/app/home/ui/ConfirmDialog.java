/*
 * Shows a two-button message dialog built on BaseDialog with the permission_grand_rationale
 * layout, and does all setup in the constructor. If the message is null or empty, the default
 * permission_rationale_all text is shown. The cancelable flag decides which handlers and labels
 * the buttons get. Confirming calls Callback.onConfirm before the dialog closes.
 */
package app.home.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antivirus.junkfile.ram.cleaner.R;

import app.cleaner.task.BaseDialog;

public class ConfirmDialog extends BaseDialog {
    /**
     * When true, the icon is shown and cancel and OK labels are set. When false, the layout's own
     * labels and icon visibility stay.
     */
    public final boolean cancelable;
    public final String message;

    public interface Callback {
        void onConfirm();
    }

    /**
     * May be null; the confirm handlers check for null before calling onConfirm.
     */
    public final Callback listener;

    public ConfirmDialog(@NonNull Context context, Callback listener, String message, boolean cancelable) {
        super(context);

        setContentView(R.layout.permission_grand_rationale);

        this.listener = listener;
        this.cancelable = cancelable;
        this.message = message;

        // Set in both modes, so tapping outside closes the dialog whatever the cancelable field
        // holds.
        setCanceledOnTouchOutside(true);
        TextView negative = findViewById(R.id.try_neg);
        TextView positive = findViewById(R.id.try_pos);

        ImageView icon = findViewById(R.id.dialog_icon);


        TextView messageView = findViewById(R.id.dialog_content);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setText(R.string.permission_rationale_all);
        }


        if (cancelable) {
            icon.setVisibility(View.VISIBLE);
            negative.setText(R.string.action_cancel);
            positive.setText(R.string.text_ok);

            // The OK button confirms and the cancel button only closes, as in the other mode.
            negative.setOnClickListener(new DialogDismissClick(this));
            positive.setOnClickListener(new DialogConfirmClick(this));
        } else {
            positive.setOnClickListener(new DialogOkClick(this));
            negative.setOnClickListener(new DialogCloseClick(this));
        }
    }


}
