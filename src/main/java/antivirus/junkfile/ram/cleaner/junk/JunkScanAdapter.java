/*
 * Shows junk scan results as expandable groups. Each row holds the group title, total size, an
 * expand arrow, a group check icon and a nested RecyclerView of the group's items. Expansion lives
 * in the group's enabled flag and selection lives in the groups and their items, so every bind
 * redraws from the model and every click changes the model before requesting a rebind. Both
 * item-level and group-level check changes end in the ChangeListener, which must be set before any
 * check click since it is called without a null check.
 */
package antivirus.junkfile.ram.cleaner.junk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;

import app.junk.scan.JunkGroup;
import app.junk.scan.JunkItem;

import java.util.List;

public class JunkScanAdapter extends RecyclerView.Adapter<JunkScanAdapter.ViewHolder> {

    private final Context context;
    private final List<JunkGroup> mJunkResult;
    private ChangeListener mIAdapterChange;


    public JunkScanAdapter(Context ctx, List<JunkGroup> items) {
        this.context = ctx;
        this.mJunkResult = items;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final JunkGroup current = mJunkResult.get(position);


        holder.tvName.setText(current.title);

        SizeFormatter sizeFormatter = SizeFormatter.getInstance();
        holder.tvAllSize.setText(sizeFormatter.formatSize(current.size));

        holder.rvJunkItemInfo.setFocusable(false);
        holder.rvJunkItemInfo.setFocusableInTouchMode(false);


        final boolean expanded = current.enabled;


        if (expanded) {
            holder.ivInfRvStat.setImageResource(R.drawable.ic_more);

            holder.rvJunkItemInfo.setVisibility(View.VISIBLE);
            final List<JunkItem> junkItemList = current.children;
            if (junkItemList != null) {
                // A new child adapter is built on every expanded bind, so item rows always reflect
                // the group's current children list.
                final JunkItemAdapter junkItemAdapter = new JunkItemAdapter(context, junkItemList);

                // Vertical scrolling is turned off on the nested list, leaving scrolling to the
                // outer list.
                holder.rvJunkItemInfo.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // Without change animations, the notifyItemChanged from a child check swaps the
                // icon in place instead of cross-fading the row.
                SimpleItemAnimator animator = (SimpleItemAnimator) holder.rvJunkItemInfo.getItemAnimator();
                if (animator != null) {
                    animator.setSupportsChangeAnimations(false);
                }

                // After a child changes, this group row is rebound so its all-selected icon
                // updates, and then the change is passed to the outer listener.
                junkItemAdapter.setIAdapterChange(() -> {
                    notifyItemChanged(position);
                    mIAdapterChange.onChange();
                });

                holder.rvJunkItemInfo.setAdapter(junkItemAdapter);
            }


        }else {
            holder.ivInfRvStat.setImageResource(R.drawable.ic_right);
            holder.rvJunkItemInfo.setVisibility(View.GONE);
        }
        // One handler covers both expanding and collapsing, and the captured expanded value is
        // refreshed on each rebind.
        holder.view.setOnClickListener(v -> toggleGroup(current, expanded, holder.rvJunkItemInfo, v));



        // The group icon shows whether all of the group's items are selected. Clicking it passes
        // the opposite value to setAllSelected, so a partly selected group receives
        // setAllSelected(true).
        final boolean selected = current.isAllSelected();

        if (selected) {
            holder.ivCheck.setImageResource(R.drawable.ic_check);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_uncheck);
        }

        holder.ivCheck.setOnClickListener(v -> {
            current.setAllSelected(!selected);
            notifyItemChanged(position);
            mIAdapterChange.onChange();
        });



        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holder.view.getLayoutParams();
        // Only the last group gets the 57dp bottom margin. Every other row is reset to zero
        // margins because holders are recycled, and all four margins are overwritten.
        if (position == mJunkResult.size() - 1) {
            lp.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.dimen_57dp));
        } else {
            lp.setMargins(0, 0, 0, 0);
        }




    }

    /**
     * Flips the flag seen at bind time. Collapsing never clears the nested list's adapter, so it
     * is non-null only if this holder has been bound expanded with children at some point, and the
     * slide animation is scheduled only then. notifyDataSetChanged then rebinds every group with
     * the new state.
     */
    public void toggleGroup(JunkGroup current, final boolean expanded, RecyclerView rvJunkItemInfo, View v) {
        current.enabled = !expanded;
        if (rvJunkItemInfo.getAdapter() != null) {
            runLayoutAnimation(rvJunkItemInfo);
        }
        notifyDataSetChanged();
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_adapter_junk_info, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return mJunkResult.size();
    }

    public void setIAdapterChange(ChangeListener iAdapterChange) {
        this.mIAdapterChange = iAdapterChange;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView ivInfRvStat;
        private TextView tvAllSize;
        private RecyclerView rvJunkItemInfo;
        private ImageView ivCheck;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.junk_adapter_info_group_click_tv_name);
            ivInfRvStat = itemView.findViewById(R.id.junk_adapter_info_group_click_iv);
            tvAllSize = itemView.findViewById(R.id.junk_adapter_info_group_click_tv_all_size);
            ivCheck = itemView.findViewById(R.id.junk_adapter_info_group_click_iv_check);
            rvJunkItemInfo = itemView.findViewById(R.id.junk_adapter_info_group_inf_rv);
            view = itemView;

        }

    }


    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        // Setting the controller alone does not start it. scheduleLayoutAnimation makes it run on
        // the next layout pass, which the following notifyDataSetChanged triggers.
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.slide_from_top);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Notified when the selection of junk entries changes.
     */
    public interface ChangeListener {
        /**
         * Called after the model's selected flags have already been updated.
         */
        public void onChange();
    }

}
