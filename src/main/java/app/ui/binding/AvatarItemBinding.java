/*
 * Wraps the views of a list item that shows an avatar image, a name and a check mark. bind checks
 * each lookup in turn and either builds the binding or throws. The constructor only stores what
 * bind found, and getRoot returns the view bind was given without casting it to a layout type.
 */
package app.ui.binding;

import antivirus.allatix.ram.cleaner.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView checkedIv;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView nameText;

    /**
     * iconImage is stored as checkedIv and itemImage as avatarImage, so callers pass the check
     * icon before the avatar.
     */
    public AvatarItemBinding(@NonNull View rootView, @NonNull ImageView iconImage
            , @NonNull ShapeableImageView itemImage, @NonNull RelativeLayout imageContainer
            , @NonNull TextView nameText) {
        this.rootView = rootView;
        this.checkedIv = iconImage;
        this.avatarImage = itemImage;
        this.nameText = nameText;
    }

  /**
   * Finds every view of the item by id; a missing one is reported by its resource name.
   */
  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the first missing view. For
    // example, if checked_iv is found but avatar_image is not, the message gives the resource name
    // of avatar_image, and image_container and name_text are never looked up.
    missingId: {
      id = R.id.checked_iv;
      ImageView checkedIv = rootView.findViewById(id);
      if (checkedIv == null) {
        break missingId;
      }
      id = R.id.avatar_image;
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.image_container;
      RelativeLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }
      return new AvatarItemBinding(rootView, checkedIv, avatarImage, imageContainer, nameText);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
