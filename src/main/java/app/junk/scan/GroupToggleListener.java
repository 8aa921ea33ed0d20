/*
 * Click handler for a group row that selects or clears the whole group through setAllSelected,
 * using the inverse of the checked state recorded at bind time. It then marks that row changed so
 * it is bound again, and finally calls onChange on the adapter's listener.
 */
package app.junk.scan;

import android.view.View;

public final class GroupToggleListener implements View.OnClickListener {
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

  public GroupToggleListener(JunkGroupAdapter junkGroupAdapter, JunkGroup junkGroup, boolean wasChecked, int itemPosition) {
    this.adapter = junkGroupAdapter;
    this.group = junkGroup;
    this.checked = wasChecked;
    this.position = itemPosition;
  }
}
