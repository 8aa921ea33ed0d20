package app.junk.scan;

import android.view.View;

/**
 * Handles a click on a group's check control: calls setAllSelected with the inverse of the state
 * captured when the listener was built, marks the row changed so it is bound again, then calls
 * onChange on the adapter's listener.
 */
public final class CheckToggleListener implements View.OnClickListener {
  public final JunkGroupAdapter adapter;
  public final JunkGroup group;
  public final boolean checked;
  public final int position;

  @Override
  public final void onClick(View view) {
    JunkGroupAdapter junkGroupAdapter = this.adapter;
    JunkGroup junkGroup = this.group;
    boolean wasChecked = this.checked;
    int itemPosition = this.position;
    junkGroup.setAllSelected(!wasChecked);
    junkGroupAdapter.notifyItemChanged(itemPosition);
    junkGroupAdapter.listener.onChange();
  }

  public CheckToggleListener(JunkGroupAdapter junkGroupAdapter, JunkGroup junkGroup, boolean wasChecked, int itemPosition) {
    this.adapter = junkGroupAdapter;
    this.group = junkGroup;
    this.checked = wasChecked;
    this.position = itemPosition;
  }
}
