/*
 * Click handler that leaves the app list screen by popping the fragment's navigation back stack,
 * without saving or updating any selection.
 */
package app.game;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.game.GSAppListFragment;

public final class AppListBackClickListener implements View.OnClickListener {
  public final GSAppListFragment fragment;

  public AppListBackClickListener(GSAppListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    NavHostFragment.findNavController(fragment).popBackStack();
  }
}
