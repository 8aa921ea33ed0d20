package app.base.ui.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of fragment_protect_virus_scan, in the order VirusScanFragment1 looks them up: the icon
 * row the scan fills (container), back icon, ad slot, count label, animation, status line and the
 * path of the file being scanned.
 */
public final class FragmentVirusScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView label;
    @NonNull
    public final SVGAImageView svgaImage;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView pathText;

    public FragmentVirusScanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull ImageView icon, @NonNull LinearLayout adContainer, @NonNull TextView label,
            @NonNull SVGAImageView svgaImage, @NonNull TextView subtitle, @NonNull TextView pathText) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.adContainer = adContainer;
        this.label = label;
        this.svgaImage = svgaImage;
        this.subtitle = subtitle;
        this.pathText = pathText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
