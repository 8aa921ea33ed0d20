/*
 * Handles a click on a group row by flipping whether the JunkGroup is enabled, replaying the
 * list's layout animation and marking the row changed.
 */
package app.junk.scan;

import antivirus.cleaner.speedup.junk.R;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedToggleListener implements View.OnClickListener {
  public final JunkGroupAdapter adapter;
  public final JunkGroup group;
  public final boolean checked;
  public final RecyclerView recyclerView;
  public final int position;

  @Override
  public final void onClick(View view) {
    JunkGroupAdapter junkGroupAdapter = this.adapter;
    JunkGroup junkGroup = this.group;
    boolean wasChecked = this.checked;
    RecyclerView targetView = this.recyclerView;
    int itemPosition = this.position;
    // The new value is the inverse of the state captured at construction, not of the current
    // field, so a second click only flips it back once the row is bound again.
    junkGroup.enabled = !wasChecked;
    // The animation is only loaded when the RecyclerView has an adapter; scheduleLayoutAnimation
    // runs it on the next layout, which the row change below brings about.
    if (targetView.getAdapter() != null) {
      targetView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(targetView.getContext(), R.anim.list_layout_animation));
      targetView.scheduleLayoutAnimation();
    }
    junkGroupAdapter.notifyItemChanged(itemPosition);
  }

  public AnimatedToggleListener(JunkGroupAdapter junkGroupAdapter, JunkGroup junkGroup, boolean wasChecked, RecyclerView targetView, int itemPosition) {
    this.adapter = junkGroupAdapter;
    this.group = junkGroup;
    this.checked = wasChecked;
    this.recyclerView = targetView;
    this.position = itemPosition;
  }
}
