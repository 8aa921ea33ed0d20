/*
 * Passes a change in one JunkGroupAdapter row upward: it marks the stored row changed first, then
 * calls onChange on the adapter's listener.
 */
package app.junk.scan;

public final class AdapterChangeListener implements JunkGroupAdapter.ChangeListener {
  public final JunkGroupAdapter adapter;
  public final int position;

  @Override
  public final void onChange() {
    JunkGroupAdapter junkGroupAdapter = this.adapter;
    junkGroupAdapter.notifyItemChanged(position);
    junkGroupAdapter.listener.onChange();
  }

  public AdapterChangeListener(JunkGroupAdapter junkGroupAdapter, int itemPosition) {
    this.adapter = junkGroupAdapter;
    this.position = itemPosition;
  }
}
