/*
 * Holds an image and two texts under a LinearLayout root, from views the caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second becomes subtitleText. Because both have
     * the same type, only the argument order decides this.
     */
    public ImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                             @NonNull TextView textView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = textView;
        this.subtitleText = textView1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
