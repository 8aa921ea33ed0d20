/*
 * Looks up the children of a photo pair row and holds them as final fields: two
 * PhotoPairSubItemView entries, a thumbnail and two views placed between them. bind is the entry
 * point. It checks each required id in turn and throws with the resource name of the first one it
 * cannot find. getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import antivirus.allatix.ram.cleaner.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairSubItemView;

public final class PhotoPairItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PhotoPairSubItemView firstItem;

    @NonNull
    public final View llBottom;

    @NonNull
    public final View llTop;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final PhotoPairSubItemView secondItem;

    /**
     * bind requires pairContainer, but it is not kept. firstDivider becomes llBottom and
     * secondDivider becomes llTop, matching the ids bind reads them from.
     */
    public PhotoPairItemBinding(@NonNull LinearLayout rootView,
            @NonNull PhotoPairSubItemView firstItem, @NonNull LinearLayout pairContainer,
            @NonNull View firstDivider, @NonNull View secondDivider,
            @NonNull ImageView thumbnail, @NonNull PhotoPairSubItemView secondItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.llBottom = firstDivider;
        this.llTop = secondDivider;
        this.thumbnail = thumbnail;
        this.secondItem = secondItem;
    }

  /**
   * Finds every view of the pair row by id; a missing one is reported by its resource name.
   */
  @NonNull
  public static PhotoPairItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the failed view. For example,
    // if R.id.thumbnail is absent, first_item through ll_top were found and the message names
    // thumbnail.
    missingId: {
      id = R.id.first_item;
      PhotoPairSubItemView firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }
      id = R.id.pair_container;
      LinearLayout pairContainer = rootView.findViewById(id);
      if (pairContainer == null) {
        break missingId;
      }
      id = R.id.ll_bottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      id = R.id.ll_top;
      View llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.second_item;
      PhotoPairSubItemView secondItem = rootView.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PhotoPairItemBinding((LinearLayout) rootView, firstItem, pairContainer, llBottom, llTop, thumbnail,
          secondItem);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
