/*
 * Adapter for a result list of plain text rows and detailed rows that show an app icon, title,
 * subtitle and formatted time. setItems fills the backing list, getItemViewType maps each item to
 * a layout, onCreateViewHolder wraps the inflated views in a TextHolder or ItemHolder, and
 * onBindViewHolder copies the item's fields into them. When the constructor flag is true, detailed
 * rows also get vertical margins that depend on whether the row is the last one.
 */
package app.notifi.clean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import antivirus.cleaner.speedup.junk.databinding.ItemHeadLayoutBinding;
import antivirus.cleaner.speedup.junk.databinding.NotifiItemBinding;
import app.core.view.layout.R;
import app.ui.binding.LabelRowBinding;
import app.ui.binding.ShapeImageBinding;
import g.b.a.a.history.model.DetailedItem;
import g.b.a.a.history.model.ResultItem;
import g.b.a.a.history.model.TextItem;
import app.billing.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ResultItem> items = new ArrayList<>();
    public final Context context;
    /**
     * Set from the constructor's detail flag and read only in onBindViewHolder to decide whether
     * row margins are applied.
     */
    public final boolean spaced;

    public ItemAdapter(Context context, boolean isDetailAdapter) {
        this.context = context;
        this.spaced = isDetailAdapter;
        context.getPackageManager();
    }

    /**
     * Replaces the contents in place, so the final items list object stays the same; this method
     * sends no change notification to the RecyclerView.
     */
    public void setItems(List<ResultItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ResultItem item = items.get(position);
        if (item instanceof TextItem) {
            return 0;
        } else if (item instanceof DetailedItem) {
            return 1;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextHolder) {
            TextHolder vh = (TextHolder) holder;
            TextItem item = (TextItem) items.get(position);
            vh.binding.label.setText(item.text);
        } else if (holder instanceof ItemHolder) {
            ItemHolder vh = (ItemHolder) holder;
            DetailedItem item = (DetailedItem) items.get(position);

            Drawable icon = AppUtils.getAppIcon(context, item.iconKey);
            // A null icon clears the image, so a recycled row does not keep another app's icon.
            vh.thumbnail.setImageDrawable(icon);
            vh.title.setText(item.title);
            vh.subtitle.setText(item.subtitle);

            // A new listener built from this row's item replaces the one set by an earlier bind,
            // so a recycled row acts on the item it now shows.
            vh.root.setOnClickListener(new LaunchAppListener(this, item));

            // Today's timestamps show only hour and minute; any other day adds the full
            // year-month-day in front, all in the device's default locale.
            SimpleDateFormat sdf;
            if (DateUtils.isToday(item.timestamp)) {
                sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            } else {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            }
            vh.time.setText(sdf.format(new Date(item.timestamp)));

            // Every detailed row gets a top margin of spacer_12; only the last row also gets a
            // bottom margin of spacer_8, and the early return keeps that from being overwritten.
            // With three items, position 2 gets the bottom spacer and positions 0 and 1 get zero,
            // which also clears the spacer from a recycled view that used to be last.
            if (spaced) {
                // The cast needs the container's layout params to be RecyclerView.LayoutParams, so
                // container must be the view placed directly in the RecyclerView.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) vh.container.getLayoutParams();
                if (position == (items.size() - 1)) {
                    layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.spacer_12), 0, (int) context.getResources().getDimension(R.dimen.spacer_8));
                    return;
                }
                layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.spacer_12), 0, 0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:
                ItemHeadLayoutBinding head = ItemHeadLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
                // Pairs the inflated header root with its title view so TextHolder can set the
                // label text.
                LabelRowBinding binding = new LabelRowBinding(head.getRoot(), head.tvTitleHead);
                holder = new TextHolder(binding);
                break;
            case 1:
                NotifiItemBinding row = NotifiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ShapeImageBinding b = new ShapeImageBinding(row.getRoot(), row.contentTv, row.iv, row.root, row.titleTv, row.tvTime);
                holder = new ItemHolder(b);
                break;
        }

        return holder;
    }

    /**
     * Keeps references to a detailed row's views so binding does not look them up again; container
     * and root point to the same frame.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final FrameLayout  root;
        public final TextView     title, subtitle, time;
        public final ShapeableImageView thumbnail;

        public ItemHolder(ShapeImageBinding b) {
            super(b.getRoot());
            root = b.frame;
            thumbnail = b.image;
            title = b.subtitle;
            subtitle = b.title;
            time = b.caption;
            container = root;
        }
    }

    /**
     * Holds the label binding of a text row, whose label gets the item's text on each bind.
     */
    public class TextHolder extends RecyclerView.ViewHolder {
        public final LabelRowBinding binding;

        public TextHolder(LabelRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
