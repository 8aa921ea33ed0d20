/*
 * Binding for the game-speedup layout, which has no child views to look up. inflate builds
 * activity_game_speedup, adds it to the parent only when asked, and bind wraps the root cast to
 * LinearLayout.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityGameSpeedupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityGameSpeedupBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameSpeedupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameSpeedupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game_speedup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameSpeedupBinding bind(@NonNull View rootView) {
        // There are no child lookups that would dereference rootView, so a null root is rejected
        // explicitly here instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ActivityGameSpeedupBinding((LinearLayout) rootView);
    }
}
