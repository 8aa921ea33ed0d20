/*
 * Holds the views of a list screen under a LinearLayout root: header and footer FrameLayout
 * containers, a RecyclerView, an image and a title text. The caller finds all of them beforehand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout footerContainer;

    /**
     * headerContainer and footerContainer are both FrameLayouts, and titleText shares its type
     * with the last argument. Only the argument order tells these apart, so a swapped call site
     * still compiles.
     */
    public ListPanelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headerContainer,
                             @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
                             @NonNull FrameLayout footerContainer, @NonNull RecyclerView recyclerView,
                             @NonNull TextView titleText, @NonNull TextView textView) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.imageView = imageView;
        this.footerContainer = footerContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
