/*
 * Holds a home fragment reference as the item adapter's click listener, an interface that declares
 * no methods.
 */
package app.game;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

public final class HomeItemClickListener implements ItemAdapter.ItemClickListener {
  public final GSHomeFragment fragment;

  public HomeItemClickListener(GSHomeFragment fragment) {
    this.fragment = fragment;
  }
}
