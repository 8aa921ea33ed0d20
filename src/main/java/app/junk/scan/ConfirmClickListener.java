package app.junk.scan;

import android.view.View;

/** Confirm button of CleanConfirmDialog: marks the dialog confirmed, reports it and closes it. */
public final class ConfirmClickListener implements View.OnClickListener {
  public final CleanConfirmDialog dialog;
  public final CleanConfirmDialog.ConfirmCallback callback;

  public ConfirmClickListener(CleanConfirmDialog cleanConfirmDialog, CleanConfirmDialog.ConfirmCallback confirmCallback) {
    this.dialog = cleanConfirmDialog;
    this.callback = confirmCallback;
  }

  @Override
  public final void onClick(View view) {
    dialog.confirmed = true;
    if (callback != null) {
      callback.onConfirm();
    }
    dialog.dismiss();
  }
}
