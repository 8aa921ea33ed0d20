/*
 * Wraps the deep image item layout, a FrameLayout root with a single ImageView used as a preview.
 * Both inflate overloads inflate the layout detached, add it to the parent if asked, and hand the
 * view to bind.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageDeepItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivReview;
    @NonNull
    private final FrameLayout rootView;

    private ImageDeepItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivReview) {
        this.rootView = rootView;
        this.ivReview = ivReview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageDeepItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageDeepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; the explicit addView below is the only attach step, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.image_deep_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageDeepItemBinding bind(@NonNull View rootView) {
        // With only one required child, this single lookup decides the outcome. A missing view
        // throws NullPointerException naming iv_review, and a root that is not a FrameLayout fails
        // the cast below.
        ImageView ivReview = (ImageView) rootView.findViewById(R.id.iv_review);
        if (ivReview == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_review);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ImageDeepItemBinding((FrameLayout) rootView, ivReview);
    }
}
