package app.junk.scan;

import android.content.DialogInterface;

/** A CleanConfirmDialog closed without confirming (cancel, back, outside touch) reports a cancel. */
public final class DismissListener implements DialogInterface.OnDismissListener {
  public final CleanConfirmDialog dialog;
  public final CleanConfirmDialog.ConfirmCallback callback;

  public DismissListener(CleanConfirmDialog cleanConfirmDialog, CleanConfirmDialog.ConfirmCallback confirmCallback) {
    this.dialog = cleanConfirmDialog;
    this.callback = confirmCallback;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    if (!dialog.confirmed && callback != null) {
      callback.onCancel();
    }
  }
}
