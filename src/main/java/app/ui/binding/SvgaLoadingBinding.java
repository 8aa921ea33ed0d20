/*
 * Holds a loading view made of a FrameLayout root, a progress bar and an SVGA animation view. The
 * constructor stores each as given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaLoadingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final SVGAImageView animationView;

    /**
     * The progress bar and the animation view must be passed in this order after the root.
     */
    public SvgaLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar2
            , @NonNull SVGAImageView animationView) {
        this.rootView = rootView;
        this.progressBar2 = progressBar2;
        this.animationView = animationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
