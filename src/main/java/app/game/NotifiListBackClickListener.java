/*
 * Back button handler for the notification list screen that pops the fragment's navigation back
 * stack.
 */
package app.game;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.game.GSNotifiListFragment;

public final class NotifiListBackClickListener implements View.OnClickListener {
  public final GSNotifiListFragment fragment;

  public NotifiListBackClickListener(GSNotifiListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    NavHostFragment.findNavController(fragment).popBackStack();
  }
}
