/*
 * Lists apps with a description of their permissions, each row able to expand into a nested
 * ListItemAdapter of that app's PermItem entries. onBindViewHolder fills a row from a PermAppInfo
 * and shows or hides the nested list by its expanded flag. The expand icon's clicks go to an
 * ExpandClickListener built with this adapter, the item, the flag and the position. The detail
 * text opens the system app-details settings screen for the package.
 */
package antivirus.allatix.ram.cleaner.protect;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

import com.safedk.android.utils.Logger;

import engine.app.shared.core.file.util.FileTypeUtils;
import engine.app.shared.core.perm.PermItem;
import engine.app.shared.core.protect.ExpandClickListener;
import engine.app.shared.core.protect.PermAppInfo;

import java.util.List;

public class PermListAdapter extends RecyclerView.Adapter<PermListAdapter.ViewHolder> {

    private final Context mCtx;

    private final List<PermAppInfo> permInfos;

    public PermListAdapter(Context ctx, List<PermAppInfo> infos) {
        mCtx = ctx;
        permInfos = infos;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work when mCtx is not an Activity, and the
     * package-scheme URI names whose details page Settings opens.
     */
    public void openAppSettings(PermAppInfo d, View view) {
        Intent myAppSettings = new Intent();
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myAppSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        myAppSettings.setData(Uri.fromParts("package", d.packageName, null));
        safeStartActivity(mCtx, myAppSettings);
    }

    @Override
    public int getItemCount() {
        return permInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PermAppInfo d = permInfos.get(position);
        // If getAppIcon gives null, setImageDrawable clears the icon left from a recycled row.
        final Drawable icon = FileTypeUtils.getAppIcon(mCtx, d.packageName);
        holder.ivIcon.setImageDrawable(icon);
        holder.tvName.setText(d.appName);
        holder.tvDes.setText(d.description);
        boolean expend = d.expanded;
        if (expend) {
            holder.ivOpen.setImageResource(R.drawable.expend);
            holder.llList.setVisibility(View.VISIBLE);
            List<PermItem> listItem = d.permItems;
            // A fresh nested adapter and layout manager are made on every bind of an expanded row.
            if (listItem != null) {
                ListItemAdapter adapter = new ListItemAdapter(mCtx, listItem);
                holder.rvList.setLayoutManager(new LinearLayoutManager(mCtx) {
                    @Override
                    public boolean canScrollVertically() {
                        // Vertical scrolling is turned off, so the nested list does not scroll by
                        // itself and its rows move with the outer list.
                        return false;
                    }
                });
                holder.rvList.setAdapter(adapter);
            }
        } else {
            holder.ivOpen.setImageResource(R.drawable.coll);
            holder.llList.setVisibility(View.GONE);
        }
        // The listener is built with the flag and position as of this bind, so every rebind
        // replaces it with the current values.
        holder.ivOpen.setOnClickListener(new ExpandClickListener(PermListAdapter.this, d, expend, position));
        holder.tvDetail.setOnClickListener(v -> openAppSettings(d, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mCtx).inflate(R.layout.protect_perm_item, parent, false);
        return new ViewHolder(v);
    }

    // Logs the call and skips the start when there is no intent
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written even when the intent turns out null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvDes;
        private final ImageView ivOpen;
        private final RecyclerView rvList;
        private final TextView tvDetail;
        private final LinearLayout llList;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_app_icon);
            tvName = itemView.findViewById(R.id.tv_app_name);
            tvDes = itemView.findViewById(R.id.tv_app_info);
            ivOpen = itemView.findViewById(R.id.iv_expend);
            rvList = itemView.findViewById(R.id.rv_list);
            tvDetail = itemView.findViewById(R.id.tv_app_detail);
            // Each view is found once here, so binds only update content.
            llList = itemView.findViewById(R.id.ll_list);
        }
    }
}
