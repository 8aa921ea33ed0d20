/*
 * Handles the delete button: it logs a click event chosen by the activity's scanType, then opens a
 * ConfirmDialog whose confirmation runs ConfirmDeleteCallback.
 */
package app.core.gallery;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

import app.home.ui.ConfirmDialog;
import app.account.sync.Analytics;

public final class DeleteClickListener implements View.OnClickListener {
  public final ImageActivity activity;

  @Override
  public final void onClick(View view) {
    ImageActivity imageActivity = this.activity;
    int i = imageActivity.scanType;
    // scanType 0, 1 and 2 each log their own event; any other value logs nothing, but the dialog
    // still opens.
    if (i != 0) {
      if (i != 1) {
        if (i == 2) {
          Analytics.logEvent("FB_DELETE_CLK");
        }
      } else {
        Analytics.logEvent("WA_DELETE_CLK");
      }
    } else {
      Analytics.logEvent("TT_DELETE_CLK");
    }
    // The dialog text is the delete_confirm_format string filled with the number of selected
    // images, for example 3.
    String format = String.format(imageActivity.getResources().getString(R.string.delete_confirm_format), Integer.valueOf(imageActivity.selectedItems.size()));
    new ConfirmDialog(imageActivity, new ConfirmDeleteCallback(imageActivity), format, true).show();
  }

  public DeleteClickListener(ImageActivity imageActivity) {
    this.activity = imageActivity;
  }
}
