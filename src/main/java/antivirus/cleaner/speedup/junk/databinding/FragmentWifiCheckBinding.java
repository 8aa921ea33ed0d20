/*
 * Wraps the Wi-Fi check layout, whose root is a LinearLayout, and gives typed access to its back
 * image, its button and its result title text. Both inflate overloads end in bind. bind looks up
 * each child by ID and builds the object only when all three exist; otherwise it throws.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentWifiCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Button turnOnBtn;
    @NonNull
    public final TextView tvResultTitle;

    private FragmentWifiCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull Button turnOnBtn, @NonNull TextView tvResultTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.turnOnBtn = turnOnBtn;
        this.tvResultTitle = tvResultTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWifiCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWifiCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wifi_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWifiCheckBinding bind(@NonNull View rootView) {
        // Children are checked in a fixed order (back image, button, title) and id records the
        // first one missing, so the exception names only that view even if later ones are also
        // absent.
        int id;
        ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        if (ivBack != null) {
            Button turnOnBtn = (Button) rootView.findViewById(R.id.turn_on_btn);
            if (turnOnBtn != null) {
                TextView tvResultTitle = (TextView) rootView.findViewById(R.id.tv_result_title);
                if (tvResultTitle != null) {
                    // The root itself must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new FragmentWifiCheckBinding((LinearLayout) rootView, ivBack, turnOnBtn, tvResultTitle);
                }
                id = R.id.tv_result_title;
            } else {
                id = R.id.turn_on_btn;
            }
        } else {
            id = R.id.iv_back;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
