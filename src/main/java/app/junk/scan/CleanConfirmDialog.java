package app.junk.scan;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antivirus.cleaner.speedup.junk.R;

import app.util.ListUtils;

/**
 * Bottom-sheet dialog that shows a permission message and reports the user's choice through a
 * ConfirmCallback. Confirm, cancel and dismissal each get their own listener; the cancel button
 * only dismisses, so its outcome reaches the callback through the DismissListener set last.
 */
public class CleanConfirmDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

  public boolean confirmed = false;

  public CleanConfirmDialog(@NonNull Context context, ConfirmCallback callback) {
    super(context, 0);
    getWindow().setFlags(32, 32);
    getWindow().setFlags(262144, 262144);
    setContentView(R.layout.dialog_clean_confirm);
    setCanceledOnTouchOutside(true);
    TextView content = findViewById(R.id.content_2);
    // Below API level 30 the storage permission name is shown, from 30 on the all-files one.
    String appName = Build.VERSION.SDK_INT < 30 ? context.getResources().getString(R.string.permission_files_storage)
      : context.getResources().getString(R.string.permission_files_all);
    // The name is wrapped in a font color tag before formatting, and Html.fromHtml turns the
    // result into styled text.
    String text = String.format(context.getResources().getString(R.string.permission_files_format),
      ListUtils.concat("<font color=\"#1C98E4\">", appName, "</font>"));
    // Views are looked up by id and may be null, so each is checked before use.
    if (content != null) {
      content.setText(Html.fromHtml(text));
    }
    TextView confirm = findViewById(R.id.confirm);
    if (confirm != null) {
      confirm.setOnClickListener(new ConfirmClickListener(this, callback));
    }
    TextView cancel = findViewById(R.id.cancel);
    if (cancel != null) {
      cancel.setOnClickListener(new DismissClickListener(this));
    }

    setOnDismissListener(new DismissListener(this, callback));
  }

  @Override
  public void onBackPressed() {
    // Back press dismisses, which also runs the DismissListener.
    dismiss();
  }

  public interface ConfirmCallback {
    void onCancel();
    void onConfirm();
  }
}
