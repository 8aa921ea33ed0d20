/*
 * Holds the views of a RelativeLayout item as final fields: an inner RelativeLayout, an icon, an
 * SVGA animation view and two labels. getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final TextView label;

    @NonNull
    public final SVGAImageView icon;

    @NonNull
    public final TextView label2;

    /**
     * The LinearLayout item and the third label argument are not kept. icon2 holds the plain
     * ImageView, while icon holds the SVGAImageView.
     */
    public SvgaItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
            @NonNull ImageView icon2, @NonNull LinearLayout item, @NonNull TextView label,
            @NonNull SVGAImageView icon, @NonNull TextView label2, @NonNull TextView label3) {
        this.rootView = rootView;
        this.root = root;
        this.icon2 = icon2;
        this.label = label;
        this.icon = icon;
        this.label2 = label2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
