/*
 * Holds a RelativeLayout root with two inner RelativeLayouts, a button, a frame, an icon, a
 * RecyclerView, an ImageButton and an SVGAImageView; getRoot returns the outer layout. It matches
 * SvgaListBinding plus the panel2 and imageButton fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final Button button;

    /**
     * Second inner RelativeLayout, distinct from both panel and root.
     */
    @NonNull
    public final RelativeLayout panel2;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final SVGAImageView svgaImage;

    /**
     * Takes eleven views and keeps nine; placeholder and label are accepted but not stored.
     * Because kept and dropped views are interleaved, positions must match exactly, with
     * placeholder between icon and recycler.
     */
    public SvgaPanelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout panel,
                            @NonNull Button button, @NonNull RelativeLayout panel2,
                            @NonNull FrameLayout frame, @NonNull ImageView icon,
                            @NonNull LinearLayout placeholder, @NonNull RecyclerView recycler,
                            @NonNull ImageButton imageButton, @NonNull SVGAImageView svgaImage,
                            @NonNull TextView label) {
        this.root = rootView;
        this.panel = panel;
        this.button = button;
        this.panel2 = panel2;
        this.frame = frame;
        this.icon = icon;
        this.recycler = recycler;
        this.imageButton = imageButton;
        this.svgaImage = svgaImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
