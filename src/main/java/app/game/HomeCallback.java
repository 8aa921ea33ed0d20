/*
 * Holds a home fragment reference for the speedup host interface and adds no behavior of its own.
 */
package app.game;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

import app.junk.listener.SpeedupHost;

public final class HomeCallback implements SpeedupHost {
  public final GSHomeFragment fragment;

  public HomeCallback(GSHomeFragment fragment) {
    this.fragment = fragment;
  }
}
