/*
 * Shows a list of AppItem entries as home tiles inflated from home_item_view. onCreateViewHolder
 * inflates a tile and AppViewHolder caches its subviews. onBindViewHolder then sets the icon tint,
 * the badge or alert marker, the title and per-column margins, and attaches a
 * HomeItemClickListener that receives this adapter, the position and the item. The adapter keeps
 * its own list filled from the constructor argument, so later changes to the caller's list do not
 * reach it.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Filled once in the constructor. Its size gives getItemCount, and its last index decides
     * which icon stays untinted.
     */
    public final List<AppItem> items = new ArrayList<>();

    public AppListAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        AppItem item = items.get(position);

        // mutate gives this tile its own drawable state, so tinting one icon does not recolour
        // other users of the same resource.
        Drawable wrappedDrawable = ContextCompat.getDrawable(context, item.iconRes).mutate();
        if (wrappedDrawable != null) {
            // Every icon except the last is tinted green. With 4 items, positions 0 to 2 are
            // tinted and position 3 keeps its own colours.
            if (position != items.size() - 1) {
                // getColor with a theme argument exists only from API 23, so older releases use
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    DrawableCompat.setTint(wrappedDrawable, context.getResources().getColor(R.color.colorGreen, null)); // Tint all icons except the last one
                } else {
                    DrawableCompat.setTint(wrappedDrawable, context.getResources().getColor(R.color.colorGreen)); // Tint all icons except the last one
                }

            }
            appViewHolder.iconView.setImageDrawable(wrappedDrawable);
        } else {
            appViewHolder.iconView.setImageResource(item.iconRes);
        }

        // There are three states: the badge text is shown; a red "!" appears when showBadge is set
        // but badgeText is null or empty; or neither is shown when showBadge is false.
        if (item.showBadge) {
            appViewHolder.badgeView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.badgeText)) {
                appViewHolder.badgeView.setVisibility(View.VISIBLE);
                appViewHolder.alertView.setVisibility(View.GONE);
                appViewHolder.badgeView.setText(item.badgeText);
            } else {
                appViewHolder.badgeView.setVisibility(View.GONE);
                appViewHolder.alertView.setVisibility(View.VISIBLE);
                appViewHolder.alertView.setText("!");
            }
        } else {
            // INVISIBLE keeps the badge's space in the layout. The text is cleared so that a
            // reused holder shows no stale badge.
            appViewHolder.badgeView.setVisibility(View.INVISIBLE);
            appViewHolder.badgeView.setText("");
            appViewHolder.alertView.setVisibility(View.GONE);
        }
        appViewHolder.titleView.setText(item.title);
        // The cast requires the tile to be laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) appViewHolder.container.getLayoutParams();
        // Position modulo 3 picks a column. Position 5 gives 2: left margin
        // home_item_margin_bottom and no right margin. Remainder 1 puts home_item_margin_right on
        // both sides. Remainder 0 puts home_item_margin_bottom on the right only. Every column
        // gets home_item_margin_top above.
        if (position % 3 == 2) {
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.home_item_margin_bottom), (int) context.getResources().getDimension(R.dimen.home_item_margin_top), 0, 0);
        } else if (position % 3 == 1) {
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.home_item_margin_right), (int) context.getResources().getDimension(R.dimen.home_item_margin_top), (int) context.getResources().getDimension(R.dimen.home_item_margin_right), 0);
        } else {
            layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.home_item_margin_top), (int) context.getResources().getDimension(R.dimen.home_item_margin_bottom), 0);
        }

        appViewHolder.container.setLayoutParams(layoutParams);

        // A new listener is made on each bind, so it carries the holder's current position and
        // item.
        appViewHolder.container.setOnClickListener(new HomeItemClickListener(this, position, item));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_view, parent, false);
        return new AppViewHolder(view);
    }

    /**
     * Looks up the tile's subviews once, so binding does not search the view tree on every scroll.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView iconView;
        public final TextView badgeView;

        public final LinearLayout container;

        public final TextView alertView;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.app_title);
            iconView = itemView.findViewById(R.id.app_icon);
            badgeView = itemView.findViewById(R.id.app_title_badge);

            container = itemView.findViewById(R.id.item_container);

            alertView = itemView.findViewById(R.id.app_title_red);
        }
    }

    /**
     * One tile. iconRes and targetClass are fixed at construction. title, showBadge and badgeText
     * can change later and show on the next bind.
     */
    public static class AppItem {
        public boolean showBadge = false;

        public String title;

        public final int iconRes;
        public final Class<?> targetClass;

        public String badgeText;

        public AppItem(int iconRes, String title, Class<?> clazz) {
            this.iconRes = iconRes;
            this.targetClass = clazz;
            this.title = title;
        }
    }


}
