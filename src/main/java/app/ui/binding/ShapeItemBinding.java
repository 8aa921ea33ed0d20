package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The root is typed as plain View, so callers needing layout-specific methods must cast it. The
 * binding holds an icon, a ShapeableImageView thumbnail and a label.
 */
public final class ShapeItemBinding implements ViewBinding {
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
