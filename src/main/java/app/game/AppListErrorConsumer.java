package app.game;

import antivirus.junkfile.ram.cleaner.game.GSAppListFragment;

import j.a.z.e.c;

public final class AppListErrorConsumer implements c {
  public final GSAppListFragment fragment;

  public AppListErrorConsumer(GSAppListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    final Throwable throwable = (Throwable) o;
    // The binding belongs to the view, so the progress bar is hidden only while attached. The
    // error is only printed.
    if (!fragment.isViewDetached()) {
      fragment.binding.progressBar.hide();
    }
    throwable.printStackTrace();
  }
}
