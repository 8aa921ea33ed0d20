/*
 * Error callback for the app list load: it hides the progress indicator only if the view is still
 * attached, and prints the stack trace either way.
 */
package app.game;

import antivirus.junkfile.ram.cleaner.game.GSAppListFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class AppListErrorConsumer implements Consumer {
  public final GSAppListFragment fragment;

  public AppListErrorConsumer(GSAppListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    final Throwable throwable = (Throwable) o;
    if (!fragment.isViewDetached()) {
      fragment.binding.progress.hide();
    }
    throwable.printStackTrace();
  }
}
