/*
 * Gives typed access to the views of R.layout.fragment_virus: a list, a back image, an ignore-list
 * frame and icon, and three text views. Both inflate overloads build the tree and delegate to
 * bind. bind looks up the seven required views by id in a fixed order, then builds an immutable
 * holder, or throws with the name of the first view it could not find. bind can also be used on a
 * tree that already exists.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class FragmentVirusBinding implements ViewBinding {
    /**
     * The root given to bind is cast to LinearLayout, so the layout must have that root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flIgnoreList;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIgnoreList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvIgnoreSize;

    @NonNull
    public final TextView tvResultTitle;

    @NonNull
    public final TextView virusCountTv;

    private FragmentVirusBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flIgnoreList,
            @NonNull ImageView ivBack, @NonNull ImageView ivIgnoreList,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvIgnoreSize,
            @NonNull TextView tvResultTitle, @NonNull TextView virusCountTv) {
        this.rootView = rootView;
        this.flIgnoreList = flIgnoreList;
        this.ivBack = ivBack;
        this.ivIgnoreList = ivIgnoreList;
        this.recyclerView = recyclerView;
        this.tvIgnoreSize = tvIgnoreSize;
        this.tvResultTitle = tvResultTitle;
        this.virusCountTv = virusCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirusBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's layout_* attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVirusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's return value as the layout root, which bind needs. With true
        // it would return the parent. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_virus, parent, false);
        if (attachToParent) {
            // Attaching is done manually and only on request. parent must be non-null when
            // attachToParent is true, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVirusBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches. If a lookup returns null, the break skips the
        // constructor with id left on that view, so only the first missing one in this order is
        // reported, even when several are absent.
        missingId: {
            id = R.id.fl_ignore_list;
            FrameLayout flIgnoreList = rootView.findViewById(id);
            if (flIgnoreList == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_ignore_list;
            ImageView ivIgnoreList = rootView.findViewById(id);
            if (ivIgnoreList == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_ignore_size;
            TextView tvIgnoreSize = rootView.findViewById(id);
            if (tvIgnoreSize == null) {
                break missingId;
            }

            id = R.id.tv_result_title;
            TextView tvResultTitle = rootView.findViewById(id);
            if (tvResultTitle == null) {
                break missingId;
            }

            id = R.id.virus_count_tv;
            TextView virusCountTv = rootView.findViewById(id);
            if (virusCountTv == null) {
                break missingId;
            }

            // Reached only after all seven views are found. A root of another type makes this
            // LinearLayout cast throw ClassCastException.
            return new FragmentVirusBinding((LinearLayout) rootView, flIgnoreList, ivBack,
                    ivIgnoreList, recyclerView, tvIgnoreSize, tvResultTitle, virusCountTv);
        }
        // getResourceName gives a readable name such as one ending in virus_count_tv, so the
        // message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
