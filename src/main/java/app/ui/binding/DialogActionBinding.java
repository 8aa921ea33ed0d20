/*
 * Inflates the dialog_action layout and keeps its icon, message text and positive and negative
 * buttons in typed fields. inflate creates the LinearLayout root and adds it to parent if asked.
 * It then finds each child by id and passes them to the constructor in the constructor's parameter
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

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
     * The parameter order is icon, positive button, negative button, then message text, which
     * differs from the order the fields are declared in. Both buttons share a type, so swapping
     * them would still compile.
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

    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so parent only supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogActionBinding(root, root.findViewById(R.id.dialog_action_icon),
                root.findViewById(R.id.dialog_action_positive), root.findViewById(R.id.dialog_action_negative),
                root.findViewById(R.id.dialog_action_message));
    }
}
