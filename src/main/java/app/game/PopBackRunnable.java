/*
 * Pops the notification list fragment's navigation back stack; if that throws, it prints the error
 * and logs its message as an analytics event instead of crashing.
 */
package app.game;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.game.GSNotifiListFragment;

import app.account.sync.Analytics;

public final class PopBackRunnable implements Runnable {

  public final GSNotifiListFragment.ClearCallback holder;

  public PopBackRunnable(GSNotifiListFragment.ClearCallback holder) {

    this.holder = holder;
  }

  @Override
  public void run() {
    try {
      NavHostFragment.findNavController(holder.fragment).popBackStack();
    } catch (Exception e) {
      e.printStackTrace();
      Analytics.logEventDetail("FIRE_CRASH", e.getMessage());
    }
  }
}
