/*
 * Holds a FrameLayout root and a second FrameLayout exposed as container. getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    /**
     * The second FrameLayout argument becomes container, and only the argument order tells the two
     * apart.
     */
    public DualFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.container = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
