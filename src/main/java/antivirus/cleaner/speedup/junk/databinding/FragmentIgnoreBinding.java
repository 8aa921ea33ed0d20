/*
 * Connects the fragment_ignore layout to typed fields for its two children, a back image and a
 * list. inflate inflates the layout and passes the root to bind, which looks up iv_back and then
 * rv_ignore_list and throws, naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentIgnoreBinding implements ViewBinding {
    public final ImageView ivBack;

    public final RecyclerView rvIgnoreList;

    private final LinearLayout rootView;

    private FragmentIgnoreBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rvIgnoreList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvIgnoreList = rvIgnoreList;
    }

    @NonNull
    public static FragmentIgnoreBinding bind(@NonNull View view) {
        // Assigned only on the failing paths; with iv_back absent it holds R.id.iv_back, and
        // rv_ignore_list is never looked up.
        int missingId;
        ImageView ivBack = view.findViewById(R.id.iv_back);
        if (ivBack != null) {
            RecyclerView rvIgnoreList = view.findViewById(R.id.rv_ignore_list);
            // Both children were found; the layout root must be a LinearLayout for this cast to
            // succeed.
            if (rvIgnoreList != null)
                return new FragmentIgnoreBinding((LinearLayout)view, ivBack, rvIgnoreList);
            missingId = R.id.rv_ignore_list;
        } else {
            missingId = R.id.iv_back;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the call returns the layout root rather
        // than parent, and bind searches the right tree.
        View view = inflater.inflate(R.layout.fragment_ignore, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
