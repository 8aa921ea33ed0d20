/*
 * Holds the views of a card layout rooted at a ConstraintLayout: a FrameLayout container, an
 * image, and title and subtitle texts. The caller finds the views beforehand, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * imageView4, the second ImageView argument, becomes the imageView field, and the frameLayout
     * argument becomes container. Because the arguments share types, only their order decides this
     * mapping.
     */
    public ConstraintCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout,
                                  @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
                                  @NonNull ImageView imageView, @NonNull ImageView imageView4,
                                  @NonNull TextView textView, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.container = frameLayout;
        this.imageView = imageView4;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
