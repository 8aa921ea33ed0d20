/*
 * Holds typed references to the views of the fragment_battery_scanned layout: three ImageViews, a
 * nested LinearLayout, a RecyclerView and two TextViews under a LinearLayout root. An inflate
 * overload inflates the layout and hands the root to bind. bind finds each view by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. When all seven are
 * present, bind calls the private constructor. getRoot then returns the root for use as the
 * fragment's view.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

/**
 * Built only by bind, so the seven public fields are always non-null views from one inflated tree.
 */
public final class FragmentBatteryScannedBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivAllCheck;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivRun;

    @androidx.annotation.NonNull
    public final LinearLayout llTop;

    @androidx.annotation.NonNull
    public final RecyclerView rvScanned;

    @androidx.annotation.NonNull
    public final TextView tvAppNum;

    @androidx.annotation.NonNull
    public final TextView tvCleanStart;

    private FragmentBatteryScannedBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView ivAllCheck,
            @androidx.annotation.NonNull ImageView ivBack,
            @androidx.annotation.NonNull ImageView ivRun,
            @androidx.annotation.NonNull LinearLayout llTop,
            @androidx.annotation.NonNull RecyclerView rvScanned,
            @androidx.annotation.NonNull TextView tvAppNum,
            @androidx.annotation.NonNull TextView tvCleanStart) {
        this.rootView = rootView;
        this.ivAllCheck = ivAllCheck;
        this.ivBack = ivBack;
        this.ivRun = ivRun;
        this.llTop = llTop;
        this.rvScanned = rvScanned;
        this.tvAppNum = tvAppNum;
        this.tvCleanStart = tvCleanStart;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryScannedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root starts detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryScannedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view itself when asked. A true flag with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_battery_scanned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryScannedBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup. If, for instance, rv_scanned returns null, control
            // leaves the block with id equal to R.id.rv_scanned, and tv_app_num and tv_clean_start
            // are never searched.
            id = R.id.iv_all_check;
            ImageView ivAllCheck = rootView.findViewById(R.id.iv_all_check);
            if (ivAllCheck != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_run;
                    ImageView ivRun = rootView.findViewById(R.id.iv_run);
                    if (ivRun != null) {
                        id = R.id.ll_top;
                        LinearLayout llTop = rootView.findViewById(R.id.ll_top);
                        if (llTop != null) {
                            id = R.id.rv_scanned;
                            RecyclerView rvScanned = rootView.findViewById(R.id.rv_scanned);
                            if (rvScanned != null) {
                                id = R.id.tv_app_num;
                                TextView tvAppNum = rootView.findViewById(R.id.tv_app_num);
                                if (tvAppNum != null) {
                                    id = R.id.tv_clean_start;
                                    TextView tvCleanStart = rootView.findViewById(R.id.tv_clean_start);
                                    if (tvCleanStart != null) {
                                        // Reached only when all seven lookups succeeded. The cast
                                        // throws ClassCastException if the layout's root is not a
                                        // LinearLayout.
                                        return new FragmentBatteryScannedBinding((LinearLayout) rootView, ivAllCheck, ivBack, ivRun, llTop, rvScanned, tvAppNum, tvCleanStart);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the first missing int ID into its resource name so the message identifies the view
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
