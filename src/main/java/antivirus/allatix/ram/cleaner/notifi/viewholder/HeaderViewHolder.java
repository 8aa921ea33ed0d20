/*
 * Holds one data-bound header row of the notification-app list and pushes an AppHeaderState into
 * it.
 */
package antivirus.allatix.ram.cleaner.notifi.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.databinding.ItemNotifiAppListHeaderBinding;

import engine.app.shared.core.notifi.AppHeaderState;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private ItemNotifiAppListHeaderBinding binding;

    public HeaderViewHolder(ItemNotifiAppListHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AppHeaderState notifi) {
        // executePendingBindings applies the new state at once, so the row is correct before it is
        // laid out.
        binding.setViewState(notifi);
        binding.executePendingBindings();
    }
}
