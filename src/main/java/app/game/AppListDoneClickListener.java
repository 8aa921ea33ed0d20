/*
 * Done button handler for the app list: when the shared selection list has entries it queues a
 * game list update and a sort-and-save pass on the app executor, then always leaves the screen.
 */
package app.game;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.game.GSAppListFragment;

import app.cleaner.task.AppCleanManager;
import app.cleaner.task.GameListUpdateTask;

import java.util.List;

public final class AppListDoneClickListener implements View.OnClickListener {
  public final GSAppListFragment fragment;

  public AppListDoneClickListener(GSAppListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // An empty selection skips both tasks but still navigates back.
    if (!GSAppListFragment.listItems.isEmpty()) {
      final AppCleanManager cleanManager = AppCleanManager.getInstance();
      final List<AppItem> listItems = GSAppListFragment.listItems;
      SuApp.getInstance().executor.execute(new GameListUpdateTask(cleanManager, listItems));

      // The sort pass reads the adapter's items, so it is queued only when an adapter exists.
      if (fragment.adapter != null) {
        SuApp.getInstance().executor.execute(new SortAppListRunnable(fragment));
      }
    }

    // pop back
    NavHostFragment.findNavController(fragment).popBackStack();
  }
}
