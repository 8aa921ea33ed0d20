/*
 * Result callback for the notification guide list: while the view is attached it stores a copy as
 * the selection, hides the frame, shows the list, updates the button text and logs an event.
 */
package app.game;

import android.view.View;

import antivirus.junkfile.ram.cleaner.game.GSNotifiGuideFragment;

import app.account.sync.Analytics;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class NotifiGuideListConsumer implements Consumer {

  public final GSNotifiGuideFragment fragment;

  public NotifiGuideListConsumer(GSNotifiGuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    final List apps = (List) o;
    if (!fragment.isViewDetached()) {
      // Because this is a separate copy, sorting selectedItems in place leaves the list passed in
      // untouched.
      fragment.selectedItems = new ArrayList<>(apps);
      fragment.binding.frame.setVisibility(View.GONE);

      fragment.adapter.setItems(apps);
      fragment.updateButtonText(true);

      Analytics.logEvent("GAME_POP_LIST_GET");
      fragment.adapter.notifyDataSetChanged();
    }
  }
}
