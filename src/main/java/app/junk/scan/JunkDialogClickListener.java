/*
 * On click, shows a ConfirmDialog for the JunkActivity with a JunkConfirmCallback; if building or
 * showing the dialog throws, the activity is finished instead.
 */
package app.junk.scan;

import android.view.View;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.home.ui.ConfirmDialog;

public final class JunkDialogClickListener implements View.OnClickListener {
  public final JunkActivity activity;

  @Override
  public final void onClick(View view) {
    JunkActivity junkActivity = this.activity;
    try {
      new ConfirmDialog(junkActivity, new JunkConfirmCallback(junkActivity), "", false).show();
    } catch (Exception e) {
      junkActivity.finish();
    }
  }

  public JunkDialogClickListener(JunkActivity junkActivity) {
    this.activity = junkActivity;
  }
}
