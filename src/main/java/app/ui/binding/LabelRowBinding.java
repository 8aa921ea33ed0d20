/*
 * Wraps a LinearLayout row and its TextView label, returning the LinearLayout from getRoot so the
 * row can be attached directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The binding never sets text here; callers fill the label.
     */
    @NonNull
    public final TextView label;

    public LabelRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
