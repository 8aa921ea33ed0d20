/*
 * Asks the launcher to pin a home screen shortcut that reopens the game activity, and logs
 * analytics for each attempt and for devices that cannot pin.
 */
package app.game;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.game.GSActivity;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

import app.account.sync.Analytics;
import app.billing.AppUtils;

public final class ShortcutClickListener implements View.OnClickListener {
  public final GSHomeFragment fragment;

  public ShortcutClickListener(GSHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Analytics.logEvent("GAME_SHORT_ADD");
    final Context context =
        fragment.getContext();

    // When pinning is unsupported, only the error event is logged and nothing is requested.
    if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {

      final Intent intent = new Intent(context, GSActivity.class);
      intent.setAction(Intent.ACTION_VIEW);
      // This flag is sent with every launch from this shortcut.
      intent.putExtra("SHORT_ACT", true);
      // The fixed id means every request describes the same shortcut id rather than a new one.
      final ShortcutInfoCompat pinShortcutInfo =
          new ShortcutInfoCompat.Builder(context, "The only id")
              .setIcon(IconCompat.createWithResource(context, R.drawable.ic_launcher_solid))
              .setShortLabel("Short Label")
              .setIntent(intent)
              .build();

      final Intent pinnedShortcutCallbackIntent =
          new Intent(context, GSHomeFragment.UsageReceiver.class);
      // UsageReceiver is broadcast only after the user confirms pinning. Request code 0 with
      // this same intent maps to one PendingIntent.
      final PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
          pinnedShortcutCallbackIntent, AppUtils.getPendingIntentFlags());
      // The return value is not checked; the pin outcome arrives only through the callback's
      // intent sender.
      ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo,
          successCallback.getIntentSender());
    } else {
      Analytics.logEvent("GAME_SHORT_ERROR");
    }
  }
}
