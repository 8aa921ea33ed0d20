/*
 * Binds a list of ImageItem entries into grid cells. Each cell shows a rounded, center-cropped
 * thumbnail that Glide loads from the item's path, a formatted size and a check icon. Tapping the
 * icon flips the item's checked flag and rebinds that cell. When a listener has been set, the tap
 * also asks ImageActivity to refresh its selection, using the activity held by that listener. The
 * list is stored as given rather than copied, so the caller must notify the adapter after changing
 * it, and cells in the last grid row get a larger bottom margin.
 */
package antivirus.junkfile.ram.cleaner.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;
import antivirus.junkfile.ram.cleaner.media.ImageActivityCallback;
import antivirus.junkfile.ram.cleaner.media.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mCtx;
    private final List<ImageItem> mImageInfoList;

    /**
     * Optional. Since the interface declares no methods, toggleCheck only checks it for null and
     * casts it to ImageActivityCallback.
     */
    private ItemCheckListener mItemCheck;

    public ImageInfoAdapter(Context ctx, List<ImageItem> items) {
        this.mCtx = ctx;
        this.mImageInfoList = items;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // Whether the position lies in the last row of the three-column grid.
    private boolean getLastLine(int position) {
        // count % 3 is the number of cells in the final row, with 0 meaning a full row of three.
        // For example, count 8 gives 2, so positions 6 and 7 match, while count 9 gives 0, so 6, 7
        // and 8 match. An empty list never matches because positions are never negative.
        int count = getItemCount();
        switch (count % 3) {
            case 0:
                if (position == count - 1 || position == count - 2
                        || position == count - 3) {
                    return true;
                }
                break;
            case 1:
                if (position == count - 1) {
                    return true;
                }
                break;
            case 2:
                if (position == count - 1 || position == count - 2) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ImageViewHolder imageHolder = (ImageViewHolder) holder;
        final ImageItem current = mImageInfoList.get(position);

        SizeFormatter sizeFormatter = SizeFormatter.getInstance();
        // The title text view shows the item's formatted size.
        imageHolder.nameText.setText(sizeFormatter.formatFileSize(current.size));

        RequestBuilder<Drawable> request = Glide.with(mCtx)
                .load(current.path);
        // The center crop runs before the corner rounding, and the radius is the 25dp dimension
        // converted to pixels and truncated to an int.
        request.apply(new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new RoundedCorners((int) mCtx.getResources().getDimension(R.dimen.dimen_25dp))
                )
        );
        request.into(imageHolder.thumbnail);

        final boolean selected = current.checked;

        if (selected) {
            imageHolder.checkIcon.setImageResource(R.drawable.ic_check);
        } else {
            imageHolder.checkIcon.setImageResource(R.drawable.ic_uncheck);
        }

        // The listener captures this bind's flag and position. toggleCheck calls
        // notifyItemChanged, which rebinds the cell, so the next click sees the new flag.
        imageHolder.checkIcon.setOnClickListener(v -> {
            toggleCheck(current, selected, position, v);
        });

        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) imageHolder.rootView.getLayoutParams();
        boolean lastLine = getLastLine(position);
        // Holders are recycled, so the else branch must restore the margin read at inflation, or a
        // cell that was once in the last row would keep the 57dp gap.
        if (lastLine) {
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin,
                    (int) mCtx.getResources().getDimension(R.dimen.dimen_57dp));
        } else {
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin,
                    imageHolder.defaultBottomMargin);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mCtx)
                .inflate(R.layout.image_view_item, parent, false);
        return new ImageViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return mImageInfoList.size();
    }

    public void setItemCheck(ItemCheckListener itemCheck) {
        mItemCheck = itemCheck;
    }

    /**
     * Sets the flag to the opposite of the value seen at bind time and rebinds the cell. A
     * non-null listener must be an ImageActivityCallback or the cast throws.
     */
    public void toggleCheck(final ImageItem current, final boolean selected, final int position, View v) {
        current.checked = !selected;
        notifyItemChanged(position);
        if (mItemCheck != null) {
            ImageActivity.updateSelection(((ImageActivityCallback) mItemCheck).activity);
        }
    }

    public interface ItemCheckListener {

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView checkIcon;
        public final ImageView thumbnail;
        public final TextView nameText;
        public final int defaultBottomMargin;

        public ImageViewHolder(View view) {
            super(view);
            rootView = view;
            // Read once from the layout params that inflate attaches when given the parent.
            // onBindViewHolder restores this baseline on rows other than the last.
            defaultBottomMargin = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
            checkIcon = view.findViewById(R.id.picture_item_check);
            thumbnail = view.findViewById(R.id.picture_normal_item_thumbnail);
            nameText = view.findViewById(R.id.picture_item_title);
        }
    }
}
