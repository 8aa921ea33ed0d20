/*
 * RecyclerView adapter for the home tool entries. The mode field picks the layout: mode 0 inflates
 * list rows and mode 1 inflates grid cells. The same mode also controls how the expanded subtitle
 * is shown and which margins are applied. Each bound row gets an ItemClickListener, which opens
 * the item's targetClass and then runs the item's own listener.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * addAll copies the element references into this adapter's own list, so later adds or removes
     * on the caller's list are not seen here. Changes to the shared Item objects are seen, after a
     * notify call.
     */
    public final List<Item> items = new ArrayList<>();
    /**
     * 0 selects list rows; any other value is treated as grid mode in every branch below.
     */
    public final int mode;

    public ItemAdapter(Context context, List<Item> items, int type) {
        this.context = context;
        this.items.addAll(items);
        this.mode = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Item item = this.items.get(position);
        viewHolder.titleView.setText(item.title);
        viewHolder.subtitleView.setText(item.summary);
        Drawable dd = ContextCompat.getDrawable(context, item.iconRes);
        if (null != dd) {
            // getColor(int, Theme) exists only from API 23 (M); older devices use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                DrawableCompat.setTint(dd, context.getResources().getColor(R.color.accent_blue, null));
            } else {
                DrawableCompat.setTint(dd, context.getResources().getColor(R.color.accent_blue));
            }
            viewHolder.icon.setImageDrawable(dd);
        } else {
            viewHolder.icon.setImageResource(item.iconRes);
        }

        // The flags are reapplied on every bind because holders are recycled. Without the GONE
        // branch, a detail view shown for an expanded item would stay visible on the row the
        // holder is reused for.
        if (item.expanded) {
            if (!TextUtils.isEmpty(item.subtitle)) {
                if (this.mode == 0) {
                    // In list mode the subtitle is parsed as HTML and replaces the summary in the
                    // same TextView.
                    viewHolder.subtitleView.setText(Html.fromHtml(item.subtitle));
                } else {
                    viewHolder.detailView.setText(item.subtitle);
                    viewHolder.detailView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (this.mode == 0) {
                viewHolder.subtitleView.setText(item.summary);
            } else {
                viewHolder.detailView.setVisibility(View.GONE);
            }
        }

        // A fresh listener is made on each bind, so a recycled holder always opens the item now
        // bound to it.
        viewHolder.root.setOnClickListener(new ItemClickListener(this, item, viewHolder));
        // The cast relies on inflater passing the RecyclerView as parent, which gives the root
        // RecyclerView layout params.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.root.getLayoutParams();
        if (mode == 1) {
            // One-based parity alternates the horizontal spacing. Position 0 gets a right margin
            // and position 1 a left margin, each set to home_tool_margin_h, and both get the same
            // top margin. getDimension values are truncated to int.
            if ((position + 1) % 2 == 0) {
                lp.setMargins((int) context.getResources().getDimension(R.dimen.home_tool_margin_h),
                        (int) context.getResources().getDimension(R.dimen.home_tool_margin_v), 0, 0);
            } else {
                lp.setMargins(0,
                        (int) context.getResources().getDimension(R.dimen.home_tool_margin_v),
                        (int) context.getResources().getDimension(R.dimen.home_tool_margin_h), 0);
            }

        } else {
            lp.setMargins(0, (int) context.getResources().getDimension(R.dimen.home_tool_margin_v), (int) context.getResources().getDimension(R.dimen.home_tool_margin_h), 0);
        }
        viewHolder.root.setLayoutParams(lp);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (mode == 0) {
            v = inflater(parent, R.layout.item_home_list);
        } else {
            v = inflater(parent, R.layout.item_home_grid);
        }
        return new ViewHolder(v);
    }

    private View inflater(ViewGroup parentView, int res) {
        return LayoutInflater.from(context).inflate(res, parentView, false);
    }

    public static class Item {
        /**
         * Drawable resource id. It is tinted with accent_blue when it loads as a drawable.
         */
        public final int iconRes;
        /**
         * Activity class that ItemClickListener starts when the row is clicked.
         */
        public final Class<?> targetClass;
        /**
         * String resource ids, passed to setText(int).
         */
        public int title;
        public int summary;
        /**
         * Set together with subtitle by UpdateGameCountTask; an empty subtitle leaves the row as
         * it is even when expanded is true.
         */
        public boolean expanded = false;
        public String subtitle;
        /**
         * Optional extra action, run after the activity launch is attempted.
         */
        public View.OnClickListener clickListener = null;

        public Item(int iconRes, int title, int summary, Class<?> targetClass) {
            this.iconRes = iconRes;
            this.targetClass = targetClass;
            this.title = title;
            this.summary = summary;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView detailView;
        public final View root;

        public ViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.icon_4);
            titleView = v.findViewById(R.id.title_view_7);
            subtitleView = v.findViewById(R.id.subtitle_view);
            detailView = v.findViewById(R.id.detail_view);
            root = v;
        }
    }
}
