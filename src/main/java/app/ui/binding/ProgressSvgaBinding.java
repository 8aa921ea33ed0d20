package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for a row with an icon, four labels and a ProgressBar. Fields are final, and
 * getRoot always returns the RelativeLayout rootView.
 */
public final class ProgressSvgaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView title;

    /**
     * Only rootView, icon, label, progress, subtitle, detail and title become fields. The other
     * arguments cannot be reached through this binding.
     */
    public ProgressSvgaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout item, @NonNull TextView label, @NonNull ProgressBar progress,
            @NonNull TextView subtitle, @NonNull TextView detail, @NonNull SVGAImageView thumbnail,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.progress = progress;
        this.subtitle = subtitle;
        this.detail = detail;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
