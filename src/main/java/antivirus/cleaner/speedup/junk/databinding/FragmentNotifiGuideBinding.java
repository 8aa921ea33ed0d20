package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a RelativeLayout-rooted layout with four required views. Fields are never null once
 * constructed.
 */
public final class FragmentNotifiGuideBinding implements ViewBinding {
    public final Button cleanNowBtn;

    public final ImageView closeIv;

    public final LinearLayout llTop;

    public final TextView tv1;

    private final RelativeLayout rootView;

    private FragmentNotifiGuideBinding(RelativeLayout rootView, Button cleanNowBtn, ImageView closeIv, LinearLayout llTop, TextView tv1) {
        this.rootView = rootView;
        this.cleanNowBtn = cleanNowBtn;
        this.closeIv = closeIv;
        this.llTop = llTop;
        this.tv1 = tv1;
    }

    @NonNull
    public static FragmentNotifiGuideBinding bind(@NonNull View view) {
        int missingId;
        Button cleanNowBtn = view.findViewById(2131230902);
        if (cleanNowBtn != null) {
            ImageView closeIv = view.findViewById(2131230906);
            if (closeIv != null) {
                LinearLayout llTop = view.findViewById(2131231160);
                if (llTop != null) {
                    TextView tv1 = view.findViewById(2131231872);
                    if (tv1 != null)
                        return new FragmentNotifiGuideBinding((RelativeLayout)view, cleanNowBtn, closeIv, llTop, tv1);
                    missingId = 2131231872;
                } else {
                    missingId = 2131231160;
                }
            } else {
                missingId = 2131230906;
            }
        } else {
            missingId = 2131230902;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentNotifiGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotifiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the root. Attaching is a separate addView, which needs a
        // non-null parent.
        View view = inflater.inflate(2131427444, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
