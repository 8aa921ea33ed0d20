/*
 * Holds a single FrameLayout that is both the only bound view and the view getRoot returns to
 * callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityProtectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;

    public ActivityProtectBinding(@NonNull FrameLayout rootView) {
        this.frame = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frame;
    }
}
