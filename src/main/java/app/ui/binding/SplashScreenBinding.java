/*
 * Holds the views of a splash screen under a ConstraintLayout root: a logo image, a progress bar,
 * and title and version text views. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SplashScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView versionText;

    /**
     * Four TextView arguments are passed in a row; titleText is the second of them and versionText
     * the last. Their order matters because the types cannot tell them apart.
     */
    public SplashScreenBinding(@NonNull ConstraintLayout rootView
            , @NonNull ImageView logoImage, @NonNull LinearLayout layoutTitleAndVersion
            , @NonNull ProgressBar loadingBar, @NonNull SVGAImageView logoAnimated
            , @NonNull TextView authorText
            , @NonNull TextView titleText, @NonNull TextView textView69
            , @NonNull TextView versionText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.versionText = versionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
