/*
 * Binds a list item whose root view is itself a PhotoPairItemVew. inflate builds the layout and
 * optionally adds it to the parent, then bind casts the root into the single field.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import antivirus.allatix.ram.cleaner.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairItemVew;

public final class PhotoPairListItemBinding implements ViewBinding {
    @NonNull
    public final PhotoPairItemVew photoItem;

    public PhotoPairListItemBinding(@NonNull PhotoPairItemVew rootView) {
        this.photoItem = rootView;
    }

  @NonNull
  public static PhotoPairListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item view itself; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.photo_pair_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root is the pair view itself.
   */
  @NonNull
  public static PhotoPairListItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a PhotoPairItemVew.
    return new PhotoPairListItemBinding((PhotoPairItemVew) rootView);
  }

    @Override
    @NonNull
    public View getRoot() {
        return photoItem;
    }
}
