/*
 * Refresh handler for the notification list: it shows the progress panel, starts its animation and
 * queues a game clear task on the app executor, which reports through the fragment's delayed
 * refresh listener.
 */
package app.game;

import android.view.View;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;
import antivirus.junkfile.ram.cleaner.game.GSNotifiListFragment;

import app.cleaner.task.AppCleanManager;
import app.cleaner.task.GameClearTask;

public final class NotifiListRefreshClickListener implements View.OnClickListener {
  public final GSNotifiListFragment fragment;

  public NotifiListRefreshClickListener(GSNotifiListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.binding.panel.setVisibility(View.VISIBLE);
    fragment.binding.svgaImage.startAnimation();
    AppCleanManager.getInstance();
    final GSHomeFragment.UsageCallback callback = fragment.delayedRefreshListener;
    SuApp.getInstance().executor.execute(new GameClearTask(callback));
  }
}
