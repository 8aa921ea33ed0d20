package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The file card of the threat list (item_threat_basic), views in the order ThreatAdapter looks
 * them up; the fourth text view is looked up but not bound.
 */
public final class BasicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button removeButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final ImageView iconImage;

    public BasicBinding(@NonNull LinearLayout root, @NonNull Button removeButton, @NonNull Button deleteButton,
            @NonNull TextView nameText, @NonNull TextView pathText, @NonNull TextView sizeText,
            @NonNull TextView labelText, @NonNull ImageView iconImage) {
        this.root = root;
        this.removeButton = removeButton;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.pathText = pathText;
        this.sizeText = sizeText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
