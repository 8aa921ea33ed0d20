/*
 * Holds one data-bound row for GSAppAdapter. bind sets the AppItemViewState and installs an
 * AppItemClickListener built from this holder and the adapter's callback.
 */
package antivirus.allatix.ram.cleaner.game.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.databinding.FragmentGsAppItemBinding;

import cleaner.core.app.base.game.AppItemViewState;
import cleaner.core.app.base.game.listener.OnAppCheckedListener;
import cleaner.core.app.base.game.click.AppItemClickListener;

public class GSAppItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public so that GSAppAdapter can change the root view's margins.
     */
    public FragmentGsAppItemBinding mBinding;

    public GSAppItemViewHolder(FragmentGsAppItemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void bind(AppItemViewState viewState, OnAppCheckedListener listener) {
        mBinding.setViewState(viewState);
        mBinding.executePendingBindings();
        // Replaced on every bind, because the callback passed in captures the current position,
        // and that position changes when the holder is recycled.
        mBinding.getRoot().setOnClickListener(new AppItemClickListener(this, listener));
    }

}
