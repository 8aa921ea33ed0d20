/*
 * Wraps a LinearLayout row containing a SwitchCompat toggle; getRoot returns the row, and callers
 * read or set the toggle directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This binding does not observe the toggle's state changes.
     */
    @NonNull
    public final SwitchCompat toggle;

    public SwitchRowBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat toggle) {
        this.root = rootView;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
