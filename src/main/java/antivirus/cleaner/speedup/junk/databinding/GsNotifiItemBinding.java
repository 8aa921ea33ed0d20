/*
 * Wraps a notification-style item layout: a FrameLayout root containing a content text, a
 * ShapeableImageView and a title text. bind looks up the three children in that order and builds
 * the binding only when all are found. Otherwise it throws, naming the first missing ID. The root
 * is exposed twice, through getRoot and through the public root field.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class GsNotifiItemBinding implements ViewBinding {
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ShapeableImageView iv;
    /**
     * Holds the same object as rootView; bind passes the root view for both, so this field
     * involves no lookup by ID.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView titleTv;

    private GsNotifiItemBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv, @NonNull ShapeableImageView iv, @NonNull FrameLayout root, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.iv = iv;
        this.root = root;
        this.titleTv = titleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GsNotifiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GsNotifiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards only when attachToParent is true, in
        // which case parent must not be null.
        View root = inflater.inflate(R.layout.gs_notifi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GsNotifiItemBinding bind(@NonNull View rootView) {
        int id;
        TextView contentTv = (TextView) rootView.findViewById(R.id.content_tv);
        if (contentTv != null) {
            ShapeableImageView iv = (ShapeableImageView) rootView.findViewById(R.id.iv);
            if (iv != null) {
                // The root view itself fills the root field, so this step cannot fail the way the
                // ID lookups can.
                FrameLayout frameLayout = (FrameLayout) rootView;
                TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
                if (titleTv != null) {
                    return new GsNotifiItemBinding((FrameLayout) rootView, contentTv, iv, frameLayout, titleTv);
                }
                id = R.id.title_tv;
            } else {
                id = R.id.iv;
            }
        } else {
            id = R.id.content_tv;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
