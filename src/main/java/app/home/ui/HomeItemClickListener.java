/*
 * Click handler for one tile of the home grid. It first logs an analytics event chosen by the
 * tile's position, then opens the tile's target activity from the adapter's context. Positions 0
 * to 5 each log their own event, and any other position logs nothing but still launches. The
 * adapter, position and item are fixed at construction, so a listener built for one row keeps
 * reporting that row.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class HomeItemClickListener implements View.OnClickListener {
   public final AppListAdapter adapter;
   public final int menuPosition;
   public final AppListAdapter.AppItem menuItem;

   public HomeItemClickListener(AppListAdapter adapter, int menuPosition, AppListAdapter.AppItem menuItem) {
      this.adapter = adapter;
      this.menuPosition = menuPosition;
      this.menuItem = menuItem;
   }

   @Override
   public final void onClick(View view) {
      AppListAdapter adapter = this.adapter;
      int position = this.menuPosition;
      AppListAdapter.AppItem item = this.menuItem;
      // Position picks the event, for example 3 logs MAIN_BAT_CLK and 7 falls through every check
      // without logging.
      if(position != 0) {
         if(position != 1) {
            if(position != 2) {
               if(position != 3) {
                  if(position != 4) {
                     if(position == 5) {
                        Analytics.logEvent("NET_MAIN_CLK");
                     }
                  } else {
                     Analytics.logEvent("MAIN_CLICK_NOTI");
                  }
               } else {
                  Analytics.logEvent("MAIN_BAT_CLK");
               }
            } else {
               Analytics.logEvent("MAIN_CLCIK_JUNK");
            }
         } else {
            Analytics.logEvent("MAIN_RA_CLK");
         }
      } else {
         Analytics.logEvent("MAIN_CLCIK_VIRUS");
      }

      // Building or starting the intent can fail, for example when the target activity cannot be
      // found, and that is printed rather than crashing the click.
      try {
         Intent intent = new Intent(adapter.context, item.targetClass);
         // This path always sends noti_app_size as 0.
         intent.putExtra("noti_app_size", 0);
         startContextActivity(adapter.context, intent);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Starts the activity from the given context. A null intent returns before anything is started,
    * and a non-null one is passed to BrandSafetyUtils.detectAdClick before startActivity.
    */
   public static void startContextActivity(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
      context.startActivity(intent);
   }

}
