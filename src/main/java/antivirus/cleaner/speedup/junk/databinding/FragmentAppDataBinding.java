/*
 * Holds typed references to the views of the fragment_app_data layout so callers can use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds one RecyclerView and four TextViews under that root and then calls the private
 * constructor. If any ID is absent, bind throws a NullPointerException that names the first one it
 * could not find. The root must be a LinearLayout, and getRoot returns it so a fragment can use it
 * as its view.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

/**
 * Every field is final and is set only by the private constructor, which only bind calls, so an
 * instance never holds a null view.
 */
public final class FragmentAppDataBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView rvAppData;

    @androidx.annotation.NonNull
    public final TextView tv;

    @androidx.annotation.NonNull
    public final TextView tvAppNum;

    @androidx.annotation.NonNull
    public final TextView tvAppSize;

    @androidx.annotation.NonNull
    public final TextView tvUninstallApp;

    private FragmentAppDataBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RecyclerView rvAppData,
            @androidx.annotation.NonNull TextView tv, @androidx.annotation.NonNull TextView tvAppNum,
            @androidx.annotation.NonNull TextView tvAppSize,
            @androidx.annotation.NonNull TextView tvUninstallApp) {
        this.rootView = rootView;
        this.rvAppData = rvAppData;
        this.tv = tv;
        this.tvAppNum = tvAppNum;
        this.tvAppSize = tvAppSize;
        this.tvUninstallApp = tvUninstallApp;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentAppDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentAppDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching. The parent still supplies layout params
        // for the root, and the view is added by hand just below. Passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_app_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentAppDataBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step stores the ID before its lookup. When a lookup returns null, the nested
            // ifs fall through to the end of the block with id still naming that view. For
            // example, if tv_app_num is absent, id is R.id.tv_app_num.
            id = R.id.rv_app_data;
            RecyclerView rvAppData = rootView.findViewById(R.id.rv_app_data);
            if (rvAppData != null) {
                id = R.id.tv;
                TextView tv = rootView.findViewById(R.id.tv);
                if (tv != null) {
                    id = R.id.tv_app_num;
                    TextView tvAppNum = rootView.findViewById(R.id.tv_app_num);
                    if (tvAppNum != null) {
                        id = R.id.tv_app_size;
                        TextView tvAppSize = rootView.findViewById(R.id.tv_app_size);
                        if (tvAppSize != null) {
                            id = R.id.tv_uninstall_app;
                            TextView tvUninstallApp = rootView.findViewById(R.id.tv_uninstall_app);
                            if (tvUninstallApp != null) {
                                // All five lookups succeeded. The cast throws ClassCastException
                                // if the layout's root is not a LinearLayout.
                                return new FragmentAppDataBinding((LinearLayout) rootView, rvAppData, tv, tvAppNum, tvAppSize, tvUninstallApp);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the int ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
