/*
 * Records tapped rows in the fragment's shared list and enables the action button while that list
 * is non-empty.
 */
package app.game;

import antivirus.junkfile.ram.cleaner.game.GSAppListFragment;

import app.junk.listener.ItemSelectionCallback;

public final class AppSelectListener implements ItemSelectionCallback {
  public final GSAppListFragment fragment;

  public AppSelectListener(GSAppListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AppItem model) {
    // Remove-then-add relies on AppItem equality by info, so a re-tapped app moves to the end
    // instead of appearing twice.
    GSAppListFragment.listItems.remove(model);
    GSAppListFragment.listItems.add(model);

    fragment.binding.action.setEnabled(!GSAppListFragment.listItems.isEmpty());
    fragment.adapter.notifyDataSetChanged();
  }
}
