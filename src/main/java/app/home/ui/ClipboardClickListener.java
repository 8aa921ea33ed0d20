/*
 * Shared click handler for the clipboard tool tile, used through its single static INSTANCE. Each
 * click records the MAIN_CLIP_CLK analytics event and opens no screen itself.
 */
package app.home.ui;

import android.view.View;

import app.account.sync.Analytics;

public final class ClipboardClickListener implements View.OnClickListener {
   public static final ClipboardClickListener INSTANCE;

   static {
      ClipboardClickListener listener = new ClipboardClickListener();
      INSTANCE = listener;
   }

   @Override
   public final void onClick(View view) {
      int defaultCode = MainFragment.defaultCode;
      Analytics.logEvent("MAIN_CLIP_CLK");
   }
}
