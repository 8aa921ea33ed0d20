/*
 * Recycler adapter for the selectable app list: each bound row gets a click listener that toggles
 * that item's selection, and the last row gets extra bottom space.
 */
package app.game;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.junk.holder.CallbackClickListener;
import app.junk.holder.ModelViewHolder;
import app.junk.listener.ItemSelectionCallback;

import app.ui.binding.ShapedLabelBinding;
import app.ui.binding.ShapedLabelBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class SelectableAppAdapter extends RecyclerView.Adapter {

  /**
   * setItems replaces the contents but does not notify, so callers must refresh the list
   * afterwards.
   */
  public final List<AppItem> items = new ArrayList<>();
  /**
   * Optional outer callback that SelectItemListener calls after each accepted toggle.
   */
  public ItemSelectionCallback listener;

  public void setItems(List<AppItem> apps) {
    items.clear();
    items.addAll(apps);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final ShapedLabelBinding binding = new ShapedLabelBindingImpl(null, inflater.inflate(R.layout.fragment_gs_app_item, parent, false));
    return new ModelViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder returns only ModelViewHolder.
    ModelViewHolder viewHolder = (ModelViewHolder) holder;
    AppItem item = items.get(position);

    // selection listener
    final ItemSelectionCallback callback =
        new SelectItemListener(this, position);

    viewHolder.model.setItem(item);
    viewHolder.model.executePendingBindings();
    // The listener is rebuilt on every bind, so it carries the position from the latest bind of
    // this holder.
    viewHolder.model.root.setOnClickListener(new CallbackClickListener(viewHolder, callback));

    final RecyclerView.LayoutParams params =
        (RecyclerView.LayoutParams) viewHolder.model.getRoot().getLayoutParams();
    // Both branches set margins because recycled views keep old ones; a reused former last row
    // would otherwise keep its gap. The dimension is truncated to whole pixels.
    if (position == items.size() - 1) {
      params.setMargins(0, 0, 0,
          (int) SuApp.getInstance().getResources().getDimension(R.dimen.ripple_margin));
    } else {
      params.setMargins(0, 0, 0, 0);
    }
  }

}
