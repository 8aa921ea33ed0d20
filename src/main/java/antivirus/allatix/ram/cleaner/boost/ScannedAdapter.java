/*
 * RecyclerView adapter that shows each AppInfo of the given list as a row with its name, an icon
 * looked up through AppManager and a check icon. Tapping the check icon flips that item's checked
 * flag, calls the registered ItemChangeListener so the host fragment can recount the selection,
 * then redraws that row. The list is stored as passed in, so the flags it writes are the ones the
 * fragments read.
 */
package antivirus.allatix.ram.cleaner.boost;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

import app.cleaner.common.core.boost.AppInfo;
import app.cleaner.common.core.boost.AppManager;

import java.util.List;

public class ScannedAdapter extends RecyclerView.Adapter<ScannedAdapter.ViewHolder> {

    private Context mCtx;
    /**
     * The caller's list, stored as given; check taps change its items' checked flags.
     */
    private List<AppInfo> mBoostList;
    /**
     * Must be set through setItemChange before any check tap, because onCheckClicked calls it
     * without a null check.
     */
    private ItemChangeListener iItemChange;

    public ScannedAdapter(Context ctx, List<AppInfo> boostList) {
        this.mCtx = ctx;
        this.mBoostList = boostList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_scanned, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mBoostList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfo info = mBoostList.get(position);
        holder.tvAppName.setText(info.appName);
        Drawable icon = AppManager.getInstance().getAppIcon(info.packageName);
        holder.ivAppIcon.setImageDrawable(icon);
        // The flag is captured at bind time. The tap flips this captured value, and
        // notifyItemChanged rebinds the row so the next tap sees the new value.
        boolean isChecked = info.checked;
        if (isChecked) {
            holder.ivAppCheck.setImageResource(R.mipmap.ic_select);
        } else {
            holder.ivAppCheck.setImageResource(R.mipmap.ic_select_frame);
        }
        holder.ivAppCheck.setOnClickListener(v -> onCheckClicked(info, isChecked, position, v));

        // The last item gets extra bottom space.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.view.getLayoutParams();
        // Margins are set on every bind, because a recycled view could otherwise keep the last
        // row's large bottom margin.
        if (position == mBoostList.size() - 1) {
            lp.setMargins(0, (int) mCtx.getResources().getDimension(R.dimen.dp_24), 0, (int) mCtx.getResources().getDimension(R.dimen.dp_149));
        } else {
            lp.setMargins(0, (int) mCtx.getResources().getDimension(R.dimen.dp_24), 0, 0);
        }
    }

    public void setItemChange(ItemChangeListener itemChange) {
        this.iItemChange = itemChange;
    }

    /**
     * Sets the flag to the opposite of its bind-time value. The listener runs before the row is
     * redrawn, so the fragment's counts are updated first.
     */
    public void onCheckClicked(AppInfo info, boolean isChecked, int position, View view) {
        info.checked = !isChecked;
        iItemChange.onItemChange();
        notifyItemChanged(position);
    }

    /**
     * Implemented by the fragments to recount the selection after a row tap.
     */
    public interface ItemChangeListener {
        void onItemChange();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAppName;
        private ImageView ivAppIcon, ivAppCheck;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAppName = itemView.findViewById(R.id.tv_app_name);
            ivAppIcon = itemView.findViewById(R.id.iv_app_icon);
            ivAppCheck = itemView.findViewById(R.id.iv_app_check);
            this.view = itemView;
        }
    }
}
