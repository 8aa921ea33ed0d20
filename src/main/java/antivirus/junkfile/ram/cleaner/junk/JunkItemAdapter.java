/*
 * Lists the JunkItem entries of one junk group, each with its name, formatted size and a check
 * icon. Clicking the icon flips the item's selected flag, reports the change through the
 * ChangeListener that JunkScanAdapter sets, and then rebinds the row. setIAdapterChange must be
 * called before the first click, because the callback is invoked without a null check.
 */
package antivirus.junkfile.ram.cleaner.junk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;

import app.junk.scan.JunkItem;

import java.util.List;

public class JunkItemAdapter extends RecyclerView.Adapter<JunkItemAdapter.ViewHolder> {

    private final Context context;
    private final List<JunkItem> mJunkItemList;
    private JunkScanAdapter.ChangeListener mIAdapterChange;

    public JunkItemAdapter(Context ctx, List<JunkItem> items) {
        this.context = ctx;
        this.mJunkItemList = items;
    }

    public void setIAdapterChange(JunkScanAdapter.ChangeListener iAdapterChange) {
        this.mIAdapterChange = iAdapterChange;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final JunkItem current = mJunkItemList.get(position);

        holder.tvItemName.setText(current.name);

        SizeFormatter sizeFormatter = SizeFormatter.getInstance();
        holder.tvItemSize.setText(sizeFormatter.formatSize(current.size));

        final boolean selected = current.selected;

        if (selected) {
            holder.ivItemCheck.setImageResource(R.drawable.ic_check);
        } else {
            holder.ivItemCheck.setImageResource(R.drawable.ic_uncheck);
        }

        // The captured selected value and position are refreshed on each rebind, which toggleCheck
        // triggers through notifyItemChanged.
        holder.ivItemCheck.setOnClickListener(v -> toggleCheck(current, selected, position, v));


    }

    public void toggleCheck(final JunkItem current, final boolean selected, final int position, View v) {
        current.selected = !selected;
        // The listener runs before this row is rebound. In JunkScanAdapter it rebinds the parent
        // group row, which builds a fresh adapter for this nested list, and then forwards the
        // change outward.
        mIAdapterChange.onChange();
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row receives layout params suited
        // to the nested RecyclerView.
        final View v = LayoutInflater.from(context).inflate(R.layout.item_adapter_junk_item, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return mJunkItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvItemName;
        private final TextView tvItemSize;
        private final ImageView ivItemCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.item_junk_item_tv_name);
            tvItemSize = itemView.findViewById(R.id.item_junk_item_tv_size);
            ivItemCheck = itemView.findViewById(R.id.item_junk_item_iv_check);
        }
    }
}
