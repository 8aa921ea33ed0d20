/*
 * Recycler adapter for the home screen's app grid: it shows ItemWrapper rows with one inflated
 * item layout, binding each wrapper into an AppViewHolder that also gets the click listener.
 */
package app.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;

import app.junk.holder.AppViewHolder;

import app.ui.binding.ShapedItemBinding;
import app.ui.binding.ShapedItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Callers fill this list directly and must notify the adapter themselves; the adapter only reads
   * it.
   */
  public final List<ItemWrapper> items = new ArrayList<>();

  public interface ItemClickListener {
  }

  public ItemClickListener callback;
  public final Context context;

  public ItemAdapter(Context context) {

    this.context = context;
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses type 0, the only type onCreateViewHolder builds a holder for.
    return 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView.ViewHolder holder = null;
    switch (viewType) {
      case 0:
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final ShapedItemBinding shapedItemBinding =
            new ShapedItemBindingImpl(null, inflater.inflate(R.layout.fragment_gs_add_item, viewGroup, false));
        // The callback is read when each holder is made, so it must be set before the list creates
        // its holders.
        holder = new AppViewHolder(shapedItemBinding, callback);
        break;
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof AppViewHolder) {
      AppViewHolder voteViewHolder = (AppViewHolder) holder;
      ItemWrapper item = items.get(position);
      voteViewHolder.binding.setItem(item);
      voteViewHolder.binding.executePendingBindings();
    }
  }

  @Override
  public int getItemCount() {

    return items.size();
  }
}
