package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The compact card of the threat list (item_threat_compact), views in the order ThreatAdapter looks them up. */
public final class CompactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView detailText;

    public CompactBinding(@NonNull LinearLayout root, @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView descriptionText,
            @NonNull TextView detailText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
