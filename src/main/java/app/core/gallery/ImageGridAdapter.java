/*
 * Shows image files in a three-column RecyclerView grid, each cell holding a rounded,
 * center-cropped thumbnail loaded by Glide, a size label and a selection toggle icon.
 * onCreateViewHolder inflates one layout into an ItemViewHolder, and onBindViewHolder fills it
 * from the ImageFile at that position in the items list. Click handling goes to
 * PreviewClickListener and CheckClickListener, built on each bind with the current item. Each
 * cell's bottom margin is worked out again on every bind, so padding follows the cell's current
 * row.
 */
package app.core.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

import app.junk.scan.JunkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;
  /**
   * Kept by reference, not copied, so the owner's changes to this list are what the adapter shows
   * after it is notified.
   */
  public final List<ImageFile> items;
  public ItemCallback callback;

  public ImageGridAdapter(Context context, List<ImageFile> items) {
    this.context = context;
    this.items   = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returns the base adapter's value, which is the same for every position, so each holder
    // passed to onBindViewHolder is an ItemViewHolder from onCreateViewHolder.
    return super.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder vh = (ItemViewHolder) holder;
    ImageFile item = this.items.get(position);
    // The label shows the file size as formatted by JunkManager, not the file name.
    vh.title.setText(JunkManager.getInstance().formatSizeSimple(item.size));
    RequestBuilder<Drawable> request = Glide.with(context).load(item.path);
    BaseRequestOptions<RequestOptions> options = new RequestOptions();
    // Glide applies the transformations in array order: CenterCrop fills the cell first, then
    // RoundedCorners rounds the cropped bitmap with the corner radius dimension truncated to whole
    // pixels.
    Transformation[] transformations = new Transformation[2];
    transformations[0] = new CenterCrop();
    int dimension = (int) context.getResources().getDimension(R.dimen.image_grid_corner_radius);
    transformations[1] = new RoundedCorners(dimension);
    // The same placeholder drawable is shown while loading and when loading fails.
    RequestBuilder<Drawable> withOptions = request.apply(options.transform(transformations).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder));
    withOptions.into(vh.thumbnail);
    if (item.selected) {
      vh.toggleIcon.setImageResource(R.drawable.select_all_checked);
    } else {
      vh.toggleIcon.setImageResource(R.drawable.select_all_unchecked);
    }
    // Listeners are set again on every bind because holders are recycled; one kept from an earlier
    // bind would point at another item and position.
    vh.thumbnail.setOnClickListener(new PreviewClickListener(this, item));
    vh.toggleIcon.setOnClickListener(new CheckClickListener(this, item, item.selected, position));
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
    // Items in the last row of the three-column grid get a bottom margin
    boolean needPad = false;
    int itemsSize = items.size();
    // Example with 8 items: 8 % 3 is 2, so the last row holds positions 6 and 7 and only they are
    // padded; with 9 items positions 6, 7 and 8 are padded, with 7 items only 6.
    if (itemsSize % 3 == 0) {
      if (position == itemsSize - 1 || position == itemsSize - 2 || position == itemsSize - 3) {
        needPad = true;
      }
    } else if (itemsSize % 3 == 1) {
      if (position == itemsSize - 1) {
        needPad = true;
      }
    } else if (position == itemsSize - 1 || position == itemsSize - 2) {
      needPad = true;
    }
    if (needPad) {
      params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,
        (int) context.getResources().getDimension(R.dimen.list_item_margin_bottom));
    } else {
      // The margin is reset to zero because a recycled view may still carry the padding from a
      // time it sat in the last row.
      params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
    }
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false);
    return new ItemViewHolder(view);
  }

  public interface ItemCallback {
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ImageView toggleIcon;
    public final ImageView thumbnail;
    public final TextView title;

    public ItemViewHolder(View itemView) {
      super(itemView);

      root = itemView;
      toggleIcon = (ImageView) itemView.findViewById(R.id.toggle_icon);
      thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
      title = (TextView) itemView.findViewById(R.id.title_6);
    }
  }
}
