/*
 * Holds the views of a panel under a RelativeLayout root: an image, an action button and a nested
 * ImagePagerItemBinding for the content. getRoot returns the root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button actionButton;

    /**
     * A nested binding object rather than a single view, so the content's views are reached
     * through it.
     */
    @NonNull
    public final ImagePagerItemBinding contentBinding;

    public ButtonPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                               @NonNull ImagePagerItemBinding imagePagerItemBinding,
                               @NonNull Button actionButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentBinding = imagePagerItemBinding;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
