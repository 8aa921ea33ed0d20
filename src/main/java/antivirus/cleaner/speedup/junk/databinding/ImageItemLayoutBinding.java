/*
 * Wraps an image grid item: a ConstraintLayout root holding a check-mark image, a preview image
 * and a size label. Inflation and binding share one path. inflate produces the view tree, and bind
 * resolves the three children by ID and wraps them, or throws if one is absent.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemLayoutBinding implements ViewBinding {
    /**
     * Each public view field is non-null once construction succeeds, because bind only calls the
     * constructor after all three lookups return a view.
     */
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivPreload;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvSize;

    private ImageItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck, @NonNull ImageView ivPreload, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivPreload = ivPreload;
        this.tvSize = tvSize;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the view is added here, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.image_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemLayoutBinding bind(@NonNull View rootView) {
        // Checks run as iv_check, iv_preload, tv_size. For example, if iv_preload is missing, id
        // becomes iv_preload, tv_size is never looked up, and the message names iv_preload.
        int id;
        ImageView ivCheck = (ImageView) rootView.findViewById(R.id.iv_check);
        if (ivCheck != null) {
            ImageView ivPreload = (ImageView) rootView.findViewById(R.id.iv_preload);
            if (ivPreload != null) {
                TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
                if (tvSize != null) {
                    return new ImageItemLayoutBinding((ConstraintLayout) rootView, ivCheck, ivPreload, tvSize);
                }
                id = R.id.tv_size;
            } else {
                id = R.id.iv_preload;
            }
        } else {
            id = R.id.iv_check;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
