/*
 * Holds a RelativeLayout root with an inner RelativeLayout panel, a button, a frame, an icon, a
 * RecyclerView and an SVGAImageView from the SVGA player library; getRoot returns the outer
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Playback is not started here; callers drive the SVGA view themselves.
     */
    @NonNull
    public final SVGAImageView svgaImage;

    /**
     * Nine views come in and seven are stored. layout and label are dropped and stay unreachable
     * through this binding, even though callers must supply them in their positions.
     */
    public SvgaListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout panel,
                           @NonNull Button button, @NonNull FrameLayout frame,
                           @NonNull ImageView icon, @NonNull LinearLayout layout,
                           @NonNull RecyclerView recycler, @NonNull SVGAImageView svgaImage,
                           @NonNull TextView label) {
        this.root = rootView;
        this.panel = panel;
        this.button = button;
        this.frame = frame;
        this.icon = icon;
        this.recycler = recycler;
        this.svgaImage = svgaImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
