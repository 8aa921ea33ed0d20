/*
 * Click handler that only dismisses the given CleanConfirmDialog, leaving the rest to the dialog's
 * dismiss listener.
 */
package app.junk.scan;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final CleanConfirmDialog dialog;

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }

  public DismissClickListener(CleanConfirmDialog cleanConfirmDialog) {
    this.dialog = cleanConfirmDialog;
  }
}
