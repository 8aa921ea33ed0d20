/*
 * Finds an item's icon, shapeable thumbnail and label by id and keeps them, with the root, as
 * final fields. bind is the factory, and it throws with the name of the first id it cannot find.
 */
package app.ui.binding;

import antivirus.allatix.ram.cleaner.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeItemBinding implements ViewBinding {
    /**
     * Typed as View, so bind accepts a root of any view type without a cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShapeableImageView thumbnail;

    @NonNull
    public final TextView label;

    public ShapeItemBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull ShapeableImageView thumbnail, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.label = label;
    }

  /**
   * Finds every view of the item by id; a missing one is reported by its resource name.
   */
  @NonNull
  public static ShapeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, thumbnail, label, and id holds the id just tried. A layout
    // without R.id.label therefore reports label, even though the first two lookups succeeded.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      // findViewById is generic, so a view with this id that is not a ShapeableImageView fails
      // with ClassCastException rather than the NullPointerException below.
      ShapeableImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      return new ShapeItemBinding(rootView, icon, thumbnail, label);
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
