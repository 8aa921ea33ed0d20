/*
 * Holds the views of a screen under a FrameLayout root that includes SVGAImageView players, an
 * image, and title, subtitle and detail texts. The caller finds all of them beforehand, and
 * getRoot returns the root.
 */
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

public final class SvgaFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SVGAImageView firstSvga;

    @NonNull
    public final SVGAImageView secondSvga;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    /**
     * Of the three SVGAImageView arguments, the first becomes firstSvga and the second becomes
     * secondSvga. Of the four TextView arguments, the first three become titleText, subtitleText
     * and detailText, in that order.
     */
    public SvgaFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
                             @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
                             @NonNull SVGAImageView svgaImage, @NonNull SVGAImageView svgaImage1,
                             @NonNull SVGAImageView svgaImage2,
                             @NonNull TextView textView, @NonNull TextView textView1,
                             @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstSvga = svgaImage;
        this.secondSvga = svgaImage1;
        this.titleText = textView;
        this.subtitleText = textView1;
        this.detailText = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
