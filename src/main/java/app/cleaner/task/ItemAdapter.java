/*
 * RecyclerView adapter for a list that mixes section titles and file rows, backed by the caller's
 * List<ListItem>. TitleItem entries use the title layout (view type 0), and every other entry is
 * treated as an AppItem (type 1). Binding a file row picks an icon or thumbnail, shows the checked
 * state and wires two listeners: ToggleClickListener flips the selection and reports through
 * ItemListener.onChanged, and FileOpenClickListener opens the file or a detail dialog.
 */
package app.cleaner.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

import app.billing.AppUtils;
import app.selmevio.FileScanner;
import app.junk.scan.JunkManager;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Kept by reference, so the caller must notify the adapter after changing it. Every element
     * that is not a TitleItem has to be an AppItem, or the cast in onBindViewHolder throws.
     */
    public final List<ListItem> items;
    /**
     * Optional: it is set from outside after construction and stays null if nothing listens.
     */
    public ItemListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // These types must match onCreateViewHolder: 0 inflates the title layout and any other
        // value inflates the file row.
        if (this.items.get(i) instanceof TitleItem) {
            return 0;
        }
        return 1;
    }

    public ItemAdapter(Context context2, List<ListItem> list) {
        this.context = context2;
        this.items = list;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new TitleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_task_title, viewGroup, false));
        }
        return new AppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_task_app, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = getItemViewType(i);
        ListItem listItem = this.items.get(i);
        if (itemViewType == 0) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
            TitleItem titleItem = (TitleItem) listItem;
            titleViewHolder.title.setText(titleItem.title);
            return;
        }
        // Each branch below sets the icon and the badge because holders are recycled; skipping one
        // would show the previous row's state.
        AppItem appItem = (AppItem) listItem;
        // A non-null icon for the file name takes priority over any thumbnail.
        Drawable fileIcon = AppUtils.getFileIcon(appItem.name);
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        if (fileIcon != null) {
            appViewHolder.icon.setImageDrawable(fileIcon);
            appViewHolder.iconBadge.setVisibility(View.GONE);
        } else {
            String str = appItem.path;
            // Glide loads the image from its path, center-cropped with rounded corners, and shows
            // the placeholder while loading and on error.
            if (AppUtils.isImageFile(appItem.name)) {
                com.bumptech.glide.Glide.with(this.context).load(appItem.path)
                        .apply((new com.bumptech.glide.request.RequestOptions()
                                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) this.context.getResources().getDimension(R.dimen.thumb_corner_radius)))
                                .placeholder(R.drawable.image_placeholder))
                                .error(R.drawable.image_placeholder))
                        .into(appViewHolder.icon);
                appViewHolder.iconBadge.setVisibility(View.GONE);
            } else if (AppUtils.isVideoFile(appItem.name)) {
                // The thumbnail is read here during binding; a null result falls back to the
                // generic file icon.
                Bitmap videoThumbnail = AppUtils.getVideoThumbnail(str);
                if (videoThumbnail == null) {
                    videoThumbnail = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_file_other);
                }
                com.bumptech.glide.Glide.with(this.context).load(videoThumbnail)
                        .apply((new com.bumptech.glide.request.RequestOptions()
                                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) this.context.getResources().getDimension(R.dimen.thumb_corner_radius)))
                                .placeholder(R.drawable.image_placeholder))
                                .error(R.drawable.image_placeholder))
                        .into(appViewHolder.icon);
                // The badge is made visible only on video rows.
                appViewHolder.iconBadge.setVisibility(View.VISIBLE);
            } else {
                appViewHolder.icon.setImageResource(R.mipmap.ic_file_other);
                appViewHolder.iconBadge.setVisibility(View.GONE);
            }
        }
        appViewHolder.sizeText.setText(JunkManager.getInstance().formatSize(appItem.modifiedTime));
        appViewHolder.name.setText(appItem.name);
        boolean z = appItem.checked;
        if (z) {
            appViewHolder.toggle.setImageResource(R.drawable.select_all_checked);
        } else {
            appViewHolder.toggle.setImageResource(R.drawable.select_all_unchecked);
        }
        // The listener captures the current checked state and position; after a toggle the adapter
        // rebinds the row, which installs a fresh listener.
        appViewHolder.toggle.setOnClickListener(new ToggleClickListener(this, appItem, z, i));
        appViewHolder.detail.setText(FileScanner.getInstance().describe(appItem));

        // The last row gets extra bottom space.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) appViewHolder.itemView.getLayoutParams();
        // Only the final row gets the bottom margin; the else branch resets it because a recycled
        // view may have been the last row before.
        if (i == this.items.size() - 1) {
            layoutParams.setMargins(0, 0, 0, (int) this.context.getResources().getDimension(R.dimen.list_item_margin_bottom));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        // Tapping the row outside the toggle opens the file.
        appViewHolder.itemView.setOnClickListener(new FileOpenClickListener(this, appItem));
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TitleViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title_7);
        }
    }

    /**
     * Callbacks for the screen that holds the list; onChanged is called after each selection
     * toggle.
     */
    public interface ItemListener {
        void onAction();

        void onChanged();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final ImageView iconBadge;
        public final TextView detail;
        public final TextView name;
        public final TextView sizeText;
        public final ImageView toggle;
        public final View itemView;

        /**
         * Looks up each child view once, so binding doesn't search the view tree every time a row
         * scrolls in.
         */
        public AppViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.icon_3);
            this.name = view.findViewById(R.id.name);
            this.detail = view.findViewById(R.id.detail);
            this.toggle = view.findViewById(R.id.toggle);
            this.sizeText = view.findViewById(R.id.size_text);
            this.iconBadge = view.findViewById(R.id.icon_badge);
            this.itemView = view;
        }
    }
}
