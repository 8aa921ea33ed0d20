/*
 * Shows a list of permission entries, each as a title and content text row; PermListAdapter uses
 * it as the nested list inside an expanded app row.
 */
package antivirus.allatix.ram.cleaner.protect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

import engine.app.shared.core.perm.PermItem;

import java.util.List;

public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list appear after the next notify.
     */
    private final List<PermItem> permInfos;
    private final Context mCtx;

    public ListItemAdapter(Context ctx, List<PermItem> infos) {
        permInfos = infos;
        mCtx = ctx;
    }

    @Override
    public int getItemCount() {
        return permInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PermItem d = permInfos.get(position);
        holder.tvTile.setText(d.title);
        holder.tvContent.setText(d.content);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.protect_perm_item_child, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTile;
        private final TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, so binds only set text.
            tvTile = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
