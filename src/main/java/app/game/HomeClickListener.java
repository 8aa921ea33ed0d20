/*
 * Click handler that asks the home fragment to hide its guide; the clicked view is ignored.
 */
package app.game;

import android.view.View;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

public final class HomeClickListener implements View.OnClickListener {
  public final GSHomeFragment fragment;

  public HomeClickListener(GSHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.hideGuide();
  }
}
