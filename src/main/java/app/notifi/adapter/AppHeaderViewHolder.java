package app.notifi.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearTextDataBinding;

/**
 * A section header row of the notification cleaner's app list.
 */
public class AppHeaderViewHolder extends RecyclerView.ViewHolder {
    public final LinearTextDataBinding binding;

    public AppHeaderViewHolder(LinearTextDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
