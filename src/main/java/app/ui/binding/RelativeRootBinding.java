package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a RelativeLayout, and getRoot always returns rootView. The second root argument is
 * not stored.
 */
public final class RelativeRootBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public RelativeRootBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
