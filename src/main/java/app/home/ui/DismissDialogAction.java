/*
 * A Kotlin Function0 that dismisses the held SimpleConfirmDialog, but only while the dialog is
 * still added to its host. Any exception from dismissing is printed and swallowed, and invoke
 * always returns null.
 */
package app.home.ui;

import antivirus.junkfile.ram.cleaner.home.MainActivity;

import app.dialog.SimpleConfirmDialog;

import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
   public final SimpleConfirmDialog dialog;

   public DismissDialogAction(SimpleConfirmDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      SimpleConfirmDialog dialog = this.dialog;
      int defaultValue = MainActivity.DEFAULT_VALUE;

      try {
         if(dialog.isAdded()) {
            dialog.dismiss();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return null;
   }
}
