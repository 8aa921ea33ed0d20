package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    /**
     * The textView argument becomes titleText and the imageView argument becomes iconImage.
     */
    public FrameInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
                             @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.titleText = textView;
        this.iconImage = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
