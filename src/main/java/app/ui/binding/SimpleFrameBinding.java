/*
 * Wraps a single FrameLayout that is both the only field and the view getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    public SimpleFrameBinding(@NonNull FrameLayout rootView) {
        this.container = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }
}
