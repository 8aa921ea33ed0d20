/*
 * Binds each AppItem to a row showing its label, its icon and a check image that mirrors
 * item.selected. The list is held by reference, so changes made by the click listeners appear
 * after a notify call. A tap on the check goes to ItemCheckClickListener, which reads scanState.
 * The constructor does not set scanState, so it must be assigned before any row is tapped.
 */
package app.cpu.cooler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;

import app.boost.ui.AppItem;
import app.boost.ui.MemoryInfoHelper;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<AppItem> apps;
    /**
     * ScanResultUpdater assigns this after construction. It holds the lists that the row click
     * listener rebuilds.
     */
    public CpuScanData scanState;

    public AppListAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppViewHolder holder1 = (AppViewHolder) holder;
        AppItem item = apps.get(position);
        holder1.title.setText(item.label);

        // The icon is looked up by package name on every bind; the item does not store it.
        Drawable icon = MemoryInfoHelper.getInstance().getAppIcon(item.packageName);
        holder1.icon.setImageDrawable(icon);

        // The flag is captured at bind time and handed to the listener, which stores its inverse.
        // The listener then rebinds the row through notifyItemChanged, so a new listener with the
        // current value replaces the old one.
        boolean selected = item.selected;
        if (selected) {
            holder1.check.setImageResource(R.drawable.ic_btn_selected1);
        } else {
            holder1.check.setImageResource(R.drawable.ic_btn_unselected1);
        }

        holder1.check.setOnClickListener(new ItemCheckClickListener(this, item, selected, position));

        // The last item also gets a bottom margin
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder1.root.getLayoutParams();
        // Both branches set all four margins. Recycled holders keep the params from their previous
        // position, so without this a row that was once last would keep the bottom padding.
        if (position == apps.size() - 1) {
            layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.item_app_margin_top), 0, (int) context.getResources().getDimension(R.dimen.common_padding));
        } else {
            layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.item_app_margin_top), 0, 0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, so the RecyclerView attaches it and the cast
        // to RecyclerView.LayoutParams in onBindViewHolder holds.
        View view = LayoutInflater.from(context).inflate(R.layout.item_app1, parent, false);
        return new AppViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated row.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView icon;
        public final ImageView check;
        public final View root;

        public AppViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_app_title);
            icon = (ImageView) itemView.findViewById(R.id.item_app_icon);
            check = (ImageView) itemView.findViewById(R.id.item_app_check);
            root = itemView;
        }
    }
}
