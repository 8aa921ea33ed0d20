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
 * View binding for a row with an icon, three labels and a ProgressBar. Fields are final, and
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
    public final TextView label2;

    @NonNull
    public final TextView label3;

    /**
     * Only rootView, icon, label, progress, label2 and label3 become fields. The other arguments
     * cannot be reached through this binding.
     */
    public ProgressSvgaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout item, @NonNull TextView label, @NonNull ProgressBar progress,
            @NonNull TextView label2, @NonNull TextView label3, @NonNull SVGAImageView thumbnail,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.progress = progress;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
