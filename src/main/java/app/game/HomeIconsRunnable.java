/*
 * Fills the home screen's app icon slots and status text from a list of notification entities; a
 * null or empty list gives placeholders, an empty-status text and a disabled action button.
 */
package app.game;

import android.widget.ImageView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

import app.billing.AppUtils;
import app.guide.db.NotificationEntity;

import java.util.List;

public final class HomeIconsRunnable implements Runnable {

  public final GSHomeFragment fragment;
  public final List items;

  public HomeIconsRunnable(GSHomeFragment fragment, List items) {

    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void run() {
    int index = 0;
    try {
      if (items != null && items.size() > 0) {
        fragment.statusText.setText(fragment
            .getString(R.string.guide_status_app_count, String.valueOf(items.size())));
        fragment.actionButton.setEnabled(true);

        // Slot i shows item i's icon while items remain and a placeholder after that; with 5 slots
        // and 3 items, slots 0 to 2 get icons and slots 3 and 4 get placeholders.
        for (ImageView icon : fragment.appIcons) {
          if (index < items.size()) {
            final NotificationEntity item = (NotificationEntity) items.get(index);
            icon.setImageDrawable(
                AppUtils.getAppIcon(fragment.getContext(), item.packageName));
          } else {
            icon.setImageResource(R.drawable.app_placeholder);
          }
          index += 1;
        }

        // More than five items replace the last slot's app icon with a "more" image.
        if (items.size() > 5) {
          // mark the last slot as "more"
          final List<ImageView> appIcons = fragment.appIcons;
          appIcons.get(appIcons.size() - 1).setImageResource(R.mipmap.game_more);
        }
      } else {
        for (ImageView icon : fragment.appIcons) {
          icon.setImageResource(R.drawable.app_placeholder);
        }
        fragment.statusText.setText(R.string.guide_status_apps_empty);
        fragment.actionButton.setEnabled(false);
      }
    } catch (Exception e) {
      // A failure part way through is only printed, so slots already set keep their new images.
      e.printStackTrace();
    }
  }
}
