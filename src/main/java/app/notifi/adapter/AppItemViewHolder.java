package app.notifi.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.notifi.clean.NotifiItemHandler;
import app.ui.binding.BaseSwitchBinding;

/**
 * An app row of the notification cleaner's list: its switch marks the app as one whose
 * notifications are cleaned, and hands the item to the handler.
 */
public class AppItemViewHolder extends RecyclerView.ViewHolder {
    public final BaseSwitchBinding binding;

    public AppItemViewHolder(BaseSwitchBinding binding, NotifiItemHandler listener) {
        super(binding.getRoot());
        this.binding = binding;
        binding.switchToggle.setOnClickListener(v -> {
            if (binding.item != null) {
                binding.item.selected = binding.switchToggle.isChecked();
                if (listener != null) {
                    listener.addNotifiItem(binding.item);
                }
            }
        });
    }

    /** Unchecks the row's switch and its item. */
    public void resetChecked() {
        binding.switchToggle.setChecked(false);
        if (binding.item != null) {
            binding.item.selected = false;
        }
    }
}
