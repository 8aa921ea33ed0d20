/*
 * Binding for the full game-speed screen. inflate builds activity_full_game_speed without
 * attaching, optionally adds it to a parent, and passes the root to bind. bind finds iv_center and
 * ll_top_noti in that order and casts the root to LinearLayout. If either view is missing, bind
 * throws NullPointerException naming that id.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityFullGameSpeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final LinearLayout llTopNoti;

    private ActivityFullGameSpeedBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivCenter, @NonNull LinearLayout llTopNoti) {
        this.rootView = rootView;
        this.ivCenter = ivCenter;
        this.llTopNoti = llTopNoti;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullGameSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullGameSpeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout root, not the parent;
        // attaching happens on the next line if requested.
        View root = inflater.inflate(R.layout.activity_full_game_speed, parent, false);
        // A true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullGameSpeedBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this label skips the constructor and lands on the throw, with id holding
        // the view that failed.
        missingId: {
            id = R.id.iv_center;
            ImageView ivCenter = rootView.findViewById(id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.ll_top_noti;
            LinearLayout llTopNoti = rootView.findViewById(id);
            if (llTopNoti == null) {
                break missingId;
            }

            return new ActivityFullGameSpeedBinding((LinearLayout) rootView, ivCenter, llTopNoti);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
