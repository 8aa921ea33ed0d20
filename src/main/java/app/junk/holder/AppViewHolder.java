/*
 * View holder for a game row. It keeps the binding and makes the whole row root clickable through
 * an AppClickListener built with the given host.
 */
package app.junk.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.game.ItemAdapter;
import app.ui.binding.ShapedItemBinding;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public final ShapedItemBinding binding;

    public AppViewHolder(ShapedItemBinding binding, ItemAdapter.ItemClickListener host) {
        super(binding.getRoot());
        this.binding = binding;
        View view = binding.getRoot();
        view.setOnClickListener(new AppClickListener(binding, host));
    }
}
