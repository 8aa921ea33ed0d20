/*
 * Holds the RelativeLayout root and the progress bar of a loading overlay. The constructor takes
 * them as its first two arguments, followed by an SVGA animation view, and getRoot returns the
 * root for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class LoadingOverlayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    public LoadingOverlayBinding(@NonNull RelativeLayout rootView1, @NonNull ProgressBar progressBar
            , @NonNull SVGAImageView animationView2) {
        this.rootView = rootView1;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
