/*
 * Wraps a header layout made of a LinearLayout root and one title TextView. inflate inflates the
 * layout detached, adds it to the parent when asked, and passes it to bind. bind either returns
 * the wrapper or throws if the title view is missing.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemHeadLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitleHead;

    private ItemHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleHead) {
        this.rootView = rootView;
        this.tvTitleHead = tvTitleHead;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so addView below is the only attach step, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadLayoutBinding bind(@NonNull View rootView) {
        // One required child means one lookup decides success; on failure the message names
        // tv_title_head, and a non-LinearLayout root fails the later cast.
        TextView tvTitleHead = (TextView) rootView.findViewById(R.id.tv_title_head);
        if (tvTitleHead == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_title_head);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemHeadLayoutBinding((LinearLayout) rootView, tvTitleHead);
    }
}
