/*
 * Wraps a single FrameLayout with no child views and returns it from getRoot, so it can be used
 * wherever a ViewBinding is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FrameLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
