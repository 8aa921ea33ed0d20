/*
 * RecyclerView adapter for the drawer menu. The constructor fills a fixed list of six entries,
 * each pairing an icon, a title string and an action code. Binding gives every row a fresh
 * ItemClickListener that carries this adapter and the row's item. The adapter also holds the
 * Context, the purchase callback and the drawer listener that those click handlers read.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;

import app.billing.BillingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenuAdapter extends RecyclerView.Adapter {


    public final Context context;
    public final List<MenuItem> items = new ArrayList<>();
    public final BillingManager.PurchaseListener callback;
    /**
     * Null unless set from outside; ItemClickListener casts it to DrawerCloseListener before
     * closing the drawer.
     */
    public OnItemActionListener listener;

    public MenuAdapter(Context context, BillingManager.PurchaseListener callback) {
        this.context = context;
        this.callback = callback;

        // List order is display order; the third argument is the action code that
        // ItemClickListener switches on.
        items.add(new MenuItem(R.drawable.ic_shopping_cart_white_24dp, R.string.caption_pro_billing_buy, 6));

        items.add(new MenuItem(R.drawable.ic_settings_white_24dp, R.string.settings, 4));
        items.add(new MenuItem(R.drawable.ic_wallpaper_24dp, R.string.wallpaper_settings_title, 5));

        items.add(new MenuItem(R.drawable.ic_star_border_white_24dp, R.string.rate, 1));
        items.add(new MenuItem(R.drawable.ic_help_outline_white_24dp, R.string.about, 2));
        items.add(new MenuItem(R.drawable.ic_reply_white_24dp, R.string.feedback, 3));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds as long as that method
        // returns only ItemHolder.
        ItemHolder ih = (ItemHolder) holder;
        MenuItem item = this.items.get(position);

        ih.icon.setImageResource(item.icon);
        ih.label.setText(item.title);

        // A new listener is attached on each bind because recycled rows are rebound to different
        // items.
        ih.itemView.setOnClickListener(new ItemClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        final View view = LayoutInflater.from(context).inflate(R.layout.itm_menu, parent, false);
        return new ItemHolder(view);
    }

    public interface OnItemActionListener {
    }

    public static class MenuItem {
        public final int icon;
        public final int title;
        public final int action;

        public MenuItem(int icon, int title, int action) {
            this.icon = icon;
            this.title = title;
            this.action = action;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MenuItem item = (MenuItem) o;
            return action == item.action;
        }

        @Override
        public int hashCode() {
            return Objects.hash(action);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final ImageView icon;
        public final TextView label;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.icon);
            label = itemView.findViewById(R.id.label);
        }
    }
}
