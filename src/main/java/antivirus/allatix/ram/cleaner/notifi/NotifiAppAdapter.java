/*
 * Adapts a list of notification-app states into header rows and switch rows, and can switch every
 * app off at once. setData replaces the state list and refreshes; onCreateViewHolder hands each
 * switch row the listener current at that moment and remembers the holder in mItemViewHolderList.
 * unCheckAll switches off every remembered holder and sets a flag that makes onBindViewHolder
 * switch off any later-bound state not yet handled, with mItemViewHolderCheckList recording the
 * states already switched off.
 */
package antivirus.allatix.ram.cleaner.notifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.databinding.ItemNotifiAppListBinding;
import antivirus.cleaner.speedup.junk.databinding.ItemNotifiAppListHeaderBinding;
import antivirus.allatix.ram.cleaner.notifi.viewholder.HeaderViewHolder;
import antivirus.allatix.ram.cleaner.notifi.viewholder.ItemViewHolder;

import engine.app.shared.core.notifi.AppHeaderState;
import engine.app.shared.core.notifi.AppItemState;
import engine.app.shared.core.notifi.AppListItemState;
import engine.app.shared.core.notifi.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NotifiAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "NotifiAppAdapter";
    private ArrayList<AppListItemState> mItemViewStateList = new ArrayList<>();
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_APP_ITEM = 1;
    /**
     * Read when a row holder is created, so setOnItemClickListener must be called before rows are
     * first laid out; holders made earlier keep the old value.
     */
    private OnItemClickListener mListener;
    private Context mContext;
    /**
     * Grows with every row holder created and is never cleared in this class, so unCheckAll also
     * reaches holders that are currently recycled.
     */
    private ArrayList<ItemViewHolder> mItemViewHolderList = new ArrayList<>();
    /**
     * States already switched off since unCheckAll. While allUnCheck is set, any other state is
     * switched off when bound.
     */
    private ArrayList<AppItemState> mItemViewHolderCheckList = new ArrayList<>();
    /**
     * Only ever set to true in this class; once unCheckAll has run, the bind-time unchecking stays
     * on.
     */
    private boolean allUnCheck = false;


    public NotifiAppAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mItemViewStateList.size();
    }

    @Override
    public int getItemViewType(int position) {
        AppListItemState data = mItemViewStateList.get(position);
        if (data instanceof AppHeaderState) {
            return TYPE_HEADER;
        } else if (data instanceof AppItemState) {
            return TYPE_APP_ITEM;
        }
        return TYPE_APP_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder holder1 = (HeaderViewHolder) holder;
            AppHeaderState headState = (AppHeaderState) mItemViewStateList.get(position);
            holder1.bind(headState);
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            AppItemState itemState = (AppItemState) mItemViewStateList.get(position);
            holder1.bind(itemState);
            // Example: with ten app states and six holders created, unCheckAll switches off the
            // six bound states and records them; scrolling then binds the seventh, which is not
            // recorded, so it is switched off and added, while rebinding one of the first six
            // leaves it alone. This runs after bind, so the switch already shows the state's value
            // when setUncheck reads it.
            if (allUnCheck) {
                if (!mItemViewHolderCheckList.contains((AppItemState) mItemViewStateList.get(position))) {
                    holder1.setUncheck();
                    mItemViewHolderCheckList.add(itemState);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(ItemNotifiAppListHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false));
                vh = headerViewHolder;
                break;
            case TYPE_APP_ITEM:
                ItemViewHolder itemViewHolder = new ItemViewHolder(ItemNotifiAppListBinding.inflate(LayoutInflater.from(mContext), parent, false), mListener);
                mItemViewHolderList.add(itemViewHolder);
                vh = itemViewHolder;
                break;
        }
        return vh;
    }


    @SuppressLint("CheckResult")
    public void setData(List<AppListItemState> list) {
        mItemViewStateList.clear();
        mItemViewStateList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void unCheckAll() {
        allUnCheck = true;
        mItemViewHolderCheckList.clear();
        for (ItemViewHolder holder:mItemViewHolderList) {
            holder.setUncheck();
            mItemViewHolderCheckList.add(holder.getBinding().getViewState());
        }
    }
}
