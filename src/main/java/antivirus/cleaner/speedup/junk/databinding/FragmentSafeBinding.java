/*
 * Gives typed access to the views of R.layout.fragment_safe: a back image, two SVGAImageView
 * players and a title. The inflate overloads create the tree and delegate to bind, which looks up
 * each view by id and builds an immutable holder, or throws naming the first missing view.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentSafeBinding implements ViewBinding {
    /**
     * bind casts the root view to LinearLayout, so the layout must have that root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SVGAImageView sgSafe;

    @NonNull
    public final SVGAImageView sgSafeAds;

    @NonNull
    public final TextView tvResultTitle;

    private FragmentSafeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull SVGAImageView sgSafe, @NonNull SVGAImageView sgSafeAds,
            @NonNull TextView tvResultTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.sgSafe = sgSafe;
        this.sgSafeAds = sgSafeAds;
        this.tvResultTitle = tvResultTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with no attachment: the inflater does not apply the root's layout_*
        // attributes to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root rather than the parent. The
        // parent only supplies layout params, and it is added by hand next when requested.
        View root = inflater.inflate(R.layout.fragment_safe, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSafeBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and id is written before each one. On the first null
        // result the break jumps past the constructor with id still naming that view.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.sg_safe;
            SVGAImageView sgSafe = rootView.findViewById(id);
            if (sgSafe == null) {
                break missingId;
            }

            id = R.id.sg_safe_ads;
            SVGAImageView sgSafeAds = rootView.findViewById(id);
            if (sgSafeAds == null) {
                break missingId;
            }

            id = R.id.tv_result_title;
            TextView tvResultTitle = rootView.findViewById(id);
            if (tvResultTitle == null) {
                break missingId;
            }

            // Runs only after all four views are found.
            return new FragmentSafeBinding((LinearLayout) rootView, ivBack, sgSafe, sgSafeAds,
                    tvResultTitle);
        }
        // The message uses the resource name, such as one ending in sg_safe_ads, not the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
