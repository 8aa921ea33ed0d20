/*
 * Holds a FrameLayout root with a title, a ShapeableImageView, an inner FrameLayout and two more
 * TextViews, all as final fields; getRoot returns the outer FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final ShapeableImageView image;

    /**
     * A second FrameLayout distinct from root; getRoot never returns it.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    /**
     * Every argument is stored, in the same order as the fields.
     */
    public ShapeImageBinding(@NonNull FrameLayout rootView, @NonNull TextView title,
                             @NonNull ShapeableImageView image, @NonNull FrameLayout frame,
                             @NonNull TextView subtitle, @NonNull TextView caption) {
        this.root = rootView;
        this.title = title;
        this.image = image;
        this.frame = frame;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
