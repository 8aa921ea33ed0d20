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

public final class SvgaProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * The frameLayout argument becomes container, and titleText is the first of the three TextView
     * arguments. Those three share a type, so their order must be kept.
     */
    public SvgaProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
                                @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
                                @NonNull ProgressBar progressBar, @NonNull SVGAImageView svgaImageView,
                                @NonNull TextView titleText, @NonNull TextView textView,
                                @NonNull TextView textView1) {
        this.rootView = rootView;
        this.container = frameLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
