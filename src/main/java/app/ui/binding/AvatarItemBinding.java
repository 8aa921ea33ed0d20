package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The root is typed as a plain View rather than a layout. imageContainer is accepted but not kept,
 * so only three child views are reachable.
 */
public final class AvatarItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ShapeableImageView itemImage;
    @NonNull
    public final TextView nameText;

    public AvatarItemBinding(@NonNull View rootView, @NonNull ImageView iconImage
            , @NonNull ShapeableImageView itemImage, @NonNull RelativeLayout imageContainer
            , @NonNull TextView nameText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.itemImage = itemImage;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
