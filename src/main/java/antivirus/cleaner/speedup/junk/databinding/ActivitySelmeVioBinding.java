/*
 * Binding for the activity_selme_vio layout, whose root is a ConstraintLayout. inflate builds the
 * tree without attaching, adds it to the parent only when asked, and calls bind. bind requires a
 * single child, fl_deep.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySelmeVioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flDeep;

    private ActivitySelmeVioBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout flDeep) {
        this.rootView = rootView;
        this.flDeep = flDeep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelmeVioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelmeVioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root; attaching to a null parent when
        // the flag is true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_selme_vio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelmeVioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If fl_deep is absent, the break skips the constructor and goes straight to the
            // throw.
            id = R.id.fl_deep;
            FrameLayout flDeep = rootView.findViewById(id);
            if (flDeep == null) {
                break missingId;
            }

            return new ActivitySelmeVioBinding((ConstraintLayout) rootView, flDeep);
        }
        // This local String can share the name missingId with the label, because Java keeps labels
        // and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
