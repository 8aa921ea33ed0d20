/*
 * RecyclerView adapter that shows a mixed list of ListItems in two layouts: ImageFile items as
 * square thumbnails, and every other item, which must be an AppItem, as an icon-and-name row.
 * getItemViewType picks the layout, onCreateViewHolder inflates it and onBindViewHolder fills it,
 * loading pictures through Glide. The adapter keeps its own copy of the items, which setItems
 * replaces as a whole. Every row click goes to one ClickListener, which is not told which row was
 * tapped.
 */
package app.selmevio;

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

import antivirus.allatix.ram.cleaner.R;
import app.billing.AppUtils;
import app.cleaner.task.AppItem;
import app.cleaner.task.ListItem;
import app.core.gallery.ImageFile;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ListItem> items = new ArrayList<>();
    /**
     * Must be set before any row is clicked, because ListItemClickListener calls it without a null
     * check.
     */
    public ClickListener listener;

    public interface ClickListener {
        void onClick();
    }

    public ItemAdapter(Context context, List<ListItem> items) {
        this.context = context;
        // The adapter copies the given elements into its own list, so later changes to the
        // caller's list have no effect until setItems is called.
        this.items.clear();
        this.items.addAll(items);
    }

    public void setItems(List<ListItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // A full refresh: every visible row is bound again, with no per-item change animation.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        ListItem item = this.items.get(position);
        // 0 makes onCreateViewHolder use item_media with a ThumbnailViewHolder; 1 makes it use
        // item_list with a DetailViewHolder.
        return item instanceof ImageFile ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = this.items.get(position);
        if (holder instanceof ThumbnailViewHolder) {
            ImageFile imageFile = (ImageFile) item;
            // The image is center-cropped, and the folder drawable is shown both while it loads
            // and if loading fails.
            com.bumptech.glide.Glide.with(this.context).load(imageFile.path).apply((new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    .placeholder(R.drawable.ic_folder)).error(R.drawable.ic_folder)).into(((ThumbnailViewHolder) holder).thumb);
        } else {
            DetailViewHolder detailHolder = (DetailViewHolder) holder;
            AppItem appItem = (AppItem) item;
            // The icon is chosen in this order: a type icon from AppUtils based on the file name,
            // then an image preview, then a video frame, then the generic file icon.
            Drawable icon = AppUtils.getFileIcon(appItem.name);
            if (icon != null) {
                detailHolder.icon.setImageDrawable(icon);
                detailHolder.badge.setVisibility(View.GONE);
            } else {
                String path = appItem.path;
                if (AppUtils.isImageFile(appItem.name)) {
                    // The rounded corners use the dim_10 dimension, converted to whole pixels.
                    com.bumptech.glide.Glide.with(this.context).load(appItem.path).apply((new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) this.context.getResources().getDimension(R.dimen.dim_10)))
                            .placeholder(R.drawable.ic_folder)).error(R.drawable.ic_folder)).into(detailHolder.icon);
                    detailHolder.badge.setVisibility(View.GONE);
                } else if (AppUtils.isVideoFile(appItem.name)) {
                    // The frame is extracted synchronously on the binding thread before Glide
                    // receives the bitmap. If no frame is found, the generic file icon is decoded
                    // from resources instead.
                    Bitmap thumbnail = AppUtils.getVideoThumbnail(path);
                    if (thumbnail == null) {
                        thumbnail = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_file_other);
                    }
                    com.bumptech.glide.Glide.with(this.context).load(thumbnail).apply((new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) this.context.getResources().getDimension(R.dimen.dim_10)))
                            .placeholder(R.drawable.ic_folder)).error(R.drawable.ic_folder)).into(detailHolder.icon);
                    // The badge is shown only for videos. Every other branch hides it, which also
                    // clears it on recycled rows.
                    detailHolder.badge.setVisibility(View.VISIBLE);
                } else {
                    detailHolder.icon.setImageResource(R.mipmap.ic_file_other);
                    detailHolder.badge.setVisibility(View.GONE);
                }
            }
            detailHolder.title.setText(appItem.name);
        }
        // A new listener is created on each bind, and it does not carry the position.
        holder.itemView.setOnClickListener(new ListItemClickListener(this));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_media, parent, false);
            return new ThumbnailViewHolder(view);
        }
        View view2 = LayoutInflater.from(this.context).inflate(R.layout.item_list, parent, false);
        return new DetailViewHolder(view2);
    }

    /**
     * Row holder for AppItems: file icon, video badge and name.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public final ImageView badge;
        public final ImageView icon;
        public final TextView title;

        public DetailViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.icon);
            this.badge = (ImageView) itemView.findViewById(R.id.badge);
            this.title = (TextView) itemView.findViewById(R.id.title);
        }
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            // The thumbnail layout reuses the icon id for its image.
            this.thumb = (ImageView) itemView.findViewById(R.id.icon);
        }
    }
}
