package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExpandableListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ExpandableListView expandableList;

    @NonNull
    public final ImageView imageView;

    /**
     * Argument order is root, list, image, two layouts, then the button. actionButton comes last
     * even though its field is declared first.
     */
    public ExpandableListBinding(@NonNull RelativeLayout rootView, @NonNull ExpandableListView expandableListView,
                                  @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
                                  @NonNull LinearLayout linearLayoutTop, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.expandableList = expandableListView;
        this.imageView = imageView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
