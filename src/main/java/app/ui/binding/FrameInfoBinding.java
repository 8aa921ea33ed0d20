/*
 * Inflates the frame_info layout and keeps its title text and icon under a FrameLayout root, so
 * callers get typed access without their own lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class FrameInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    public FrameInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
                             @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.titleText = textView;
        this.iconImage = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout frame_info, its title text and its icon. */
    @NonNull
    public static FrameInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to inflate here. When it is true and parent is
        // non-null, inflate returns parent itself, so the FrameLayout cast and both id lookups
        // then run on parent rather than on the new layout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.frame_info, parent, attachToParent);
        return new FrameInfoBinding(root, root.findViewById(R.id.title_text), root.findViewById(R.id.icon_image));
    }
}
