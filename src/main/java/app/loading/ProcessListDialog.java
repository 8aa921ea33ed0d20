/*
 * Dialog that lists name and value string pairs for one package. The constructor sets the layout,
 * asks a lazily created shared AppPermissionScanner for the pairs of the given package, and binds
 * them to a vertical RecyclerView through ItemAdapter. Each row shows a pair's name and value in
 * an item_process view, and the close button is wired to a DismissClick built from this dialog.
 */
package app.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;

import app.cleaner.task.BaseDialog;

import java.util.List;

public class ProcessListDialog extends BaseDialog {
    public final String targetKey;
    public final Context context;

    public ProcessListDialog(@NonNull Context context, String pkg) {
        super(context);
        // The content view has to be set before the findViewById calls below, or those lookups
        // find no views.
        setContentView(R.layout.dialog_process_list);
        targetKey = pkg;
        this.context = context;
        // The shared scanner is created on first use and reused by every later dialog.
        if (AppPermissionScanner.instance == null) {
            AppPermissionScanner.instance = new AppPermissionScanner();
        }
        List<StringPair> items = AppPermissionScanner.instance.loadPermissions(pkg);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new ItemAdapter(items));
        findViewById(R.id.close_btn).setOnClickListener(new DismissClick(this));
    }

    /**
     * Adapter keeps the list it is given, and its row count is that list's size; rows are inflated
     * with the dialog's context, not the parent's.
     */
    public class ItemAdapter extends RecyclerView.Adapter {
        public final List<StringPair> items;

        public ItemAdapter(List<StringPair> items) {
            this.items = items;
        }

        @Override public int getItemCount() {
            return items.size();
        }

        @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder h = (ItemViewHolder) holder;
            StringPair pair = items.get(position);
            h.titleView.setText(pair.name);
            h.subtitleView.setText(pair.value);
        }

        @Override @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_process, parent, false);
            return new ItemViewHolder(itemView);
        }
    }

    /**
     * Holder looks up the two text views once per row, so binding only sets their text.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
            subtitleView = itemView.findViewById(R.id.detail);
        }
    }
}
