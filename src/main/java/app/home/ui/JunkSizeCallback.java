/*
 * Receives junk-size results from JunkManager and sets the badges of two MainFragment tiles.
 * onSizeFinal badges the deep-clean tile only when the size is strictly above the stored
 * big_last_size, and onSizeKnown badges the junk tile only above 10,000,000. List refreshes are
 * posted to the fragment's main-thread handler, and only when the matching adapter already exists.
 */
package app.home.ui;

import app.account.sync.Analytics;
import app.junk.scan.JunkManager;

public class JunkSizeCallback implements JunkManager.SizeListener {
   public final MainFragment fragment;

   public JunkSizeCallback(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSizeFinal(long size) {
      if(Analytics.getLong(this.fragment.appContext,"big_last_size") < size) {
         // Resetting CLICK_DEEP stops MainFragment.onResume from hiding this badge straight away.
         Analytics.putBoolean(this.fragment.appContext,"CLICK_DEEP",false);
         AppListAdapter.AppItem item = this.fragment.selmeVioItem;
         item.showBadge = true;
         item.badgeText = JunkManager.getInstance().formatSize(size);
         if(this.fragment.cleanupAdapter != null) {
            this.fragment.mainHandler.post(new NotifyListTask(this));
         }
      } else {
         this.fragment.selmeVioItem.showBadge = false;
      }

   }

   @Override
   public void onSizeKnown(long size) {
      // For example, 12,000,000 shows a rounded size badge, while exactly 10,000,000 hides it.
      if(size > 10000000L) {
         AppListAdapter.AppItem item = this.fragment.junkItem;
         item.showBadge = true;
         item.badgeText = JunkManager.getInstance().formatSizeRounded(size);
         if(this.fragment.mainAdapter != null) {
            this.fragment.mainHandler.post(new NotifyAdapterTask(this));
         }
      } else {
         this.fragment.junkItem.showBadge = false;
      }

   }
}
