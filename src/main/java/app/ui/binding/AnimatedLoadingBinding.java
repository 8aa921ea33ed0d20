/*
 * Holds typed references to the views of a loading screen rooted in a FrameLayout and returns that
 * root from getRoot for the ViewBinding contract. The static bind method is the entry point: it
 * takes an already inflated view, looks up each child by id and hands them to the constructor. The
 * constructor keeps two images, a progress bar and three text views in public final fields.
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

import antivirus.junkfile.ram.cleaner.R;

public final class AnimatedLoadingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView imageCentral;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments must come in this order, and several share a type, so swapping iconImage and
     * imageCentral, or two of the text views, compiles and binds the wrong view.
     */
    public AnimatedLoadingBinding(@NonNull FrameLayout rootView1, @NonNull ImageView iconImage
            , @NonNull ImageView imageCentral, @NonNull LinearLayout linearLayout
            , @NonNull ProgressBar progressBar
            , @NonNull SVGAImageView animationView3, @NonNull TextView labelText
            , @NonNull TextView subtitleText
            , @NonNull TextView textView27, @NonNull TextView titleText) {
        this.rootView = rootView1;
        this.iconImage = iconImage;
        this.imageCentral = imageCentral;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.textView27 = textView27;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds an inflated animated_loading layout. */
    @NonNull
    public static AnimatedLoadingBinding bind(@NonNull View root) {
        // The lookups run in constructor order with no null test, so root must contain each id.
        // Root must itself be a FrameLayout, or the cast throws ClassCastException.
        return new AnimatedLoadingBinding((FrameLayout) root, root.findViewById(R.id.iv_loading_icon),
                root.findViewById(R.id.iv_loading_central), root.findViewById(R.id.ll_loading),
                root.findViewById(R.id.pb_loading), root.findViewById(R.id.svga_loading),
                root.findViewById(R.id.tv_loading_label), root.findViewById(R.id.tv_loading_subtitle),
                root.findViewById(R.id.tv_loading_footer), root.findViewById(R.id.tv_loading_title));
    }
}
