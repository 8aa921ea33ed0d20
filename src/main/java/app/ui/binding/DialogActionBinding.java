package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the dialog's views; every field is final and is set once in the constructor.
 */
public final class DialogActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Button positiveButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button negativeButton;

    /**
     * Argument order differs from field order: negativeButton comes before messageText. Both
     * buttons share a type, so swapping them at the call site compiles but swaps the actions.
     */
    public DialogActionBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull Button positiveButton,
            @NonNull Button negativeButton,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.icon = icon;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
