/*
 * Feeds a RecyclerView with a list of AddItemViewState entries, each drawn by a
 * GSAddedItemViewHolder over an inflated FragmentGsAddItemBinding. setData replaces the backing
 * list, and getItemCount and onBindViewHolder read that list by position. The listener stored by
 * setOnAddBtnClickListener is handed to each holder when the holder is created. Every position
 * reports the same view type, so each row goes through the binding branch of onCreateViewHolder.
 */
package antivirus.allatix.ram.cleaner.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.databinding.FragmentGsAddItemBinding;
import antivirus.allatix.ram.cleaner.game.viewholder.GSAddedItemViewHolder;

import cleaner.core.app.base.game.AddItemViewState;

import java.util.ArrayList;
import java.util.List;

public class GSAddedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ADD = 1;

    private Context mContext;
    private List<AddItemViewState> mData = new ArrayList<>();
    private OnAddBtnClickListener mOnAddBtnClickListener;

    public GSAddedAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns 0 for every position, which equals GSAddedItemViewHolder.TYPE_ITEM, the case label
     * onCreateViewHolder switches on.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GSAddedItemViewHolder) {
            ((GSAddedItemViewHolder) holder).bind(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case GSAddedItemViewHolder.TYPE_ITEM: {
                FragmentGsAddItemBinding addItemBinding = FragmentGsAddItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                // The listener is read when the holder is created, so setOnAddBtnClickListener has
                // to be called before the first holders are made for them to receive it.
                return new GSAddedItemViewHolder(addItemBinding, mOnAddBtnClickListener);
            }
            case TYPE_ADD: {
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Copies the entries into the adapter's own list. No notify call is made here, so the caller
     * has to refresh the RecyclerView afterwards.
     */
    public void setData(List<AddItemViewState> data) {
        mData.clear();
        mData.addAll(data);
    }

    public void setOnAddBtnClickListener(OnAddBtnClickListener listener) {
        mOnAddBtnClickListener = listener;
    }

    public interface OnAddBtnClickListener {
    }

}
