/*
 * Holds one data-bound switch row for a notification app; switch clicks, and unchecking from the
 * adapter, write the new checked value into the bound AppItemState and report it to the listener's
 * host.
 */
package antivirus.allatix.ram.cleaner.notifi.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.databinding.ItemNotifiAppListBinding;

import engine.app.shared.core.notifi.AppItemState;
import engine.app.shared.core.notifi.NotifiItemClickHandler;
import engine.app.shared.core.notifi.listener.OnItemClickListener;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    private ItemNotifiAppListBinding binding;
    private OnItemClickListener mListener;

    public ItemViewHolder(ItemNotifiAppListBinding binding, OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.mListener = listener;
        binding.notifiItemSwitch.setOnClickListener(v -> onSwitchClick(listener, v));
    }

    public void onSwitchClick(OnItemClickListener listener, View view) {
        // The switch has already toggled when the click arrives, so its state is copied into the
        // view state before the host is told. The listener must be a NotifiItemClickHandler for
        // the cast to succeed.
        binding.getViewState().checked = binding.notifiItemSwitch.isChecked();
        AppItemState viewState = binding.getViewState();
        ((NotifiItemClickHandler) listener).host.onItemCheckChanged(viewState);
    }

    public void bind(AppItemState notifi) {
        binding.setViewState(notifi);
        binding.executePendingBindings();
    }

    public ItemNotifiAppListBinding getBinding() {
        return binding;
    }

    public void setUncheck() {
        // Acts only on a checked switch, so the host hears of each real change once, and a second
        // call does nothing.
        if (binding.notifiItemSwitch.isChecked()) {
            binding.notifiItemSwitch.setChecked(false);
            binding.getViewState().checked = false;
            if (mListener != null) {
                AppItemState viewState = binding.getViewState();
                ((NotifiItemClickHandler) mListener).host.onItemCheckChanged(viewState);
            }
        }
    }
}
