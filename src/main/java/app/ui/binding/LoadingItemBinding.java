package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding that keeps only six of the ten views it is constructed with. imageView23,
 * linearLayout12, animationView4 and textView24 are accepted but never stored.
 */
public final class LoadingItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional. The two FrameLayouts and the three TextViews share types, so a
     * swapped pair still compiles.
     */
    public LoadingItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame
            , @NonNull ImageView iconImage, @NonNull ImageView imageView23
            , @NonNull LinearLayout linearLayout12, @NonNull ProgressBar loadingBar
            , @NonNull SVGAImageView animationView4, @NonNull TextView subtitleText
            , @NonNull TextView titleText, @NonNull TextView textView24) {
        this.rootLayout = rootView;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
