/*
 * Binds a list of scan results to tiles in a horizontal strip and reports taps to a single
 * listener. getItemViewType chooses a layout by item class, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it. Images load through Glide with a center crop and
 * rounded corners. Other files get a type icon or an image or video preview, plus their name.
 * setList replaces the whole contents and rebinds every tile.
 */
package antivirus.junkfile.ram.cleaner.selmevio;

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

import antivirus.junkfile.ram.cleaner.R;
import app.core.gallery.ImageFile;
import app.cleaner.task.AppItem;
import app.cleaner.task.ListItem;
import engine.app.shared.core.file.util.FileTypeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for one horizontal preview strip. ImageFile entries get an image-only tile. Every other
 * entry gets a file tile with a title.
 */
public class SelmeVioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mCtx;
    /**
     * The adapter's own copy of the items. Both the constructor and setList copy into it, so the
     * caller's list can change size without affecting the adapter.
     */
    private final List<ListItem> mList = new ArrayList<>();
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder reads back.
     */
    private final int IMAGE_TYPE = 0;
    private final int FILE_TYPE = 1;

    public SelmeVioAdapter(Context ctx, List<ListItem> items) {
        this.mCtx = ctx;
        mList.clear();
        mList.addAll(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an ImageFile counts as a file row and is later cast to AppItem, so
        // the list may hold only these two types.
        if (mList.get(position) instanceof ImageFile) {
            return IMAGE_TYPE;
        }
        return FILE_TYPE;
    }

    public void setItemClick(final ItemClickListener itemClick) {
        this.mIItemClick = itemClick;
    }

    /**
     * Must be set before any tile is tapped, because the click lambda calls it without a null
     * check.
     */
    private ItemClickListener mIItemClick;

    public void setList(List<ListItem> list) {
        mList.clear();
        mList.addAll(list);
        // Rebinds every tile, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ListItem item = mList.get(i);
        // The holder type chooses the branch. It always matches the item because
        // onCreateViewHolder used the view type taken from that item.
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            ImageFile imageItem = (ImageFile) item;
            RequestBuilder<Drawable> builder =
                    Glide.with(mCtx)
                            .load(imageItem.path);
            builder.apply(
                    new RequestOptions()
                            .transform(new CenterCrop(),
                                    new RoundedCorners((int) mCtx.getResources().getDimension(R.dimen.corner_radius)))
            );
            builder.into(holder.ivSrc);
        } else {
            AppItem fileItem = (AppItem) item;
            // A non-null type icon takes priority over any preview, and the video badge is hidden.
            Drawable drawable = FileTypeUtils.getFileIcon(fileItem.name);
            FileViewHolder holder = (FileViewHolder) viewHolder;
            if (drawable != null) {
                holder.ivSrc.setImageDrawable(drawable);
                holder.ivVideo.setVisibility(View.GONE);
            } else {
                String filePath = fileItem.path;
                // A preview is tried only when no icon exists. The file name is checked for an
                // image first, then for a video.
                if (FileTypeUtils.isImage(fileItem.name)) {
                    RequestBuilder<Drawable> builder =
                            Glide.with(mCtx)
                                    .load(fileItem.path);
                    builder.apply(
                            new RequestOptions()
                                    .transform(new CenterCrop(),
                                            new RoundedCorners((int) mCtx.getResources().getDimension(R.dimen.corner_radius)))
                    );
                    builder.into(holder.ivSrc);
                    holder.ivVideo.setVisibility(View.GONE);
                } else if (FileTypeUtils.isVideo(fileItem.name)) {
                    // The thumbnail is fetched during binding. If none comes back, the bundled
                    // video icon is decoded and used instead, and the video badge is shown.
                    Bitmap bitmap = FileTypeUtils.getVideoThumbnail(filePath);
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(mCtx.getResources(), R.mipmap.ic_video);
                    }
                    RequestBuilder<Drawable> builder =
                            Glide.with(mCtx)
                                    .load(bitmap);
                    builder.apply(
                            new RequestOptions()
                                    .transform(new CenterCrop(),
                                            new RoundedCorners((int) mCtx.getResources().getDimension(R.dimen.corner_radius)))
                    );
                    builder.into(holder.ivSrc);
                    holder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    // Other files get no preview. The badge view is given the video icon but stays
                    // hidden.
                    holder.ivVideo.setImageResource(R.mipmap.ic_video);
                    holder.ivVideo.setVisibility(View.GONE);
                }
            }
            holder.tvTitle.setText(fileItem.name);
        }
        // Every tile reports the same event with no position, so the host only learns that this
        // strip was tapped.
        viewHolder.itemView.setOnClickListener(v -> {
                    mIItemClick.onItemClick();
                }
        );
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // IMAGE_TYPE uses the centered image-only layout. Any other type gets the file layout with
        // a title and a badge.
        if (viewType == IMAGE_TYPE) {
            View view = LayoutInflater.from(mCtx).inflate(R.layout.item_big_center, viewGroup, false);
            return new ImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(mCtx).inflate(R.layout.item_big, viewGroup, false);
            return new FileViewHolder(view);
        }
    }

    public interface ItemClickListener {
        void onItemClick();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivSrc;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ivSrc = itemView.findViewById(R.id.ivSrc);
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivSrc;
        private TextView tvTitle;
        private ImageView ivVideo;

        public FileViewHolder(View itemView) {
            super(itemView);
            ivSrc = itemView.findViewById(R.id.ivSrc);
            ivVideo = itemView.findViewById(R.id.ivVideo);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
