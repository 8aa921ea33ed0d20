/*
 * Holds a LinearLayout row with an icon and a button as final fields, and getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button button;

    /**
     * The TextView argument is accepted but not stored, so only the root, icon and button can be
     * reached.
     */
    public ButtonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull Button button, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
