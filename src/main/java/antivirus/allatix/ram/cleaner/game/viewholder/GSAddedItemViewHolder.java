/*
 * Holds one data-bound row for GSAddedAdapter. The constructor attaches an AddItemClickListener to
 * the row root once, and bind pushes a new AddItemViewState into the binding.
 */
package antivirus.allatix.ram.cleaner.game.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.databinding.FragmentGsAddItemBinding;
import antivirus.allatix.ram.cleaner.game.GSAddedAdapter;

import cleaner.core.app.base.game.AddItemViewState;
import cleaner.core.app.base.game.click.AddItemClickListener;

public class GSAddedItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Must stay equal to the value GSAddedAdapter.getItemViewType returns; otherwise
     * onCreateViewHolder matches no case for these rows.
     */
    public static final int TYPE_ITEM = 0;

    private FragmentGsAddItemBinding binding;

    public GSAddedItemViewHolder(FragmentGsAddItemBinding itemBinding, GSAddedAdapter.OnAddBtnClickListener listener) {
        super(itemBinding.getRoot());

        binding = itemBinding;
        binding.getRoot().setOnClickListener(new AddItemClickListener(binding, listener));
    }

    public void bind(AddItemViewState itemState) {
        binding.setViewState(itemState);
        // Applies the new state right away rather than on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings();
    }

}
