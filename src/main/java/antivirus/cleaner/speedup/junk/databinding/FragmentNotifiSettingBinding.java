/*
 * Gives typed access to the views of R.layout.fragment_notifi_setting, so a screen can reach them
 * without looking each one up again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds every required view by id and creates the instance, or throws naming the first
 * view it could not find. bind can also be called on a tree that already exists. After
 * construction the root and every field stay fixed, because all of them are final.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentNotifiSettingBinding implements ViewBinding {
    /**
     * Top of the tree passed to bind. bind casts it to RelativeLayout, so the layout's root
     * element must be that type or binding fails.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final ContentLoadingProgressBar loading;

    @NonNull
    public final SwitchMaterial notifiCenterSwitch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvResultTitle;

    private FragmentNotifiSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout ll1, @NonNull ContentLoadingProgressBar loading,
            @NonNull SwitchMaterial notifiCenterSwitch, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvResultTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ll1 = ll1;
        this.loading = loading;
        this.notifiCenterSwitch = notifiCenterSwitch;
        this.recyclerView = recyclerView;
        this.tvResultTitle = tvResultTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the inflater does not resolve the root's layout_* attributes
        // against any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotifiSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout's own root and not the
        // parent, which is what bind needs. The parent still supplies layout params, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.fragment_notifi_setting, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotifiSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before it searches. If a view is missing, the break leaves id
        // holding the first absent view in this fixed order, so only that one is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.loading;
            ContentLoadingProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.notifi_center_switch;
            SwitchMaterial notifiCenterSwitch = rootView.findViewById(id);
            if (notifiCenterSwitch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_result_title;
            TextView tvResultTitle = rootView.findViewById(id);
            if (tvResultTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new FragmentNotifiSettingBinding((RelativeLayout) rootView, ivBack, ll1,
                    loading, notifiCenterSwitch, recyclerView, tvResultTitle);
        }
        // getResourceName turns the numeric id into a readable name for the message, in the form
        // package:id/entry, for example ending in iv_back when the back view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
