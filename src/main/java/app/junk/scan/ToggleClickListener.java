package app.junk.scan;

import android.view.View;

/**
 * Flips one JunkItem's selected flag to the inverse of the state captured when its row was bound,
 * then calls the adapter listener's onChange before marking the row changed so it is bound again.
 */
public final class ToggleClickListener implements View.OnClickListener {
  public final JunkItemAdapter adapter;
  public final JunkItem item;
  public final boolean checked;
  public final int position;

  @Override
  public final void onClick(View view) {
    JunkItemAdapter junkItemAdapter = this.adapter;
    JunkItem junkItem = this.item;
    boolean wasChecked = this.checked;
    int itemPosition = this.position;
    junkItem.selected = !wasChecked;
    junkItemAdapter.listener.onChange();
    junkItemAdapter.notifyItemChanged(itemPosition);
  }

  public ToggleClickListener(JunkItemAdapter junkItemAdapter, JunkItem junkItem, boolean wasChecked, int itemPosition) {
    this.adapter = junkItemAdapter;
    this.item = junkItem;
    this.checked = wasChecked;
    this.position = itemPosition;
  }
}
