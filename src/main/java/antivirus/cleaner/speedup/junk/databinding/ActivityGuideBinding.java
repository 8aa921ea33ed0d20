/*
 * Binding for the guide layout. inflate builds activity_guide without attaching, optionally adds
 * it to a parent, and calls bind. bind finds iv_icon, takes the root itself as llGuide, then finds
 * tv_tips. A missing iv_icon or tv_tips throws NullPointerException naming its id.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Refers to the same object as rootView; both are the layout's root LinearLayout.
     */
    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final TextView tvTips;

    private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
        @NonNull LinearLayout llGuide, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llGuide = llGuide;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // No lookup is made for llGuide, so it cannot fail, and id still holds R.id.iv_icon at
            // this point.
            LinearLayout llGuide = (LinearLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            return new ActivityGuideBinding((LinearLayout) rootView, ivIcon, llGuide, tvTips);
        }
        // Reached only when iv_icon or tv_tips is missing, in which case id holds that view's
        // resource id.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
