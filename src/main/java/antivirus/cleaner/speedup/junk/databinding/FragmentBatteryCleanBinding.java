/*
 * Holds typed references to the twelve views of the fragment_battery_clean layout under its
 * LinearLayout root. Among them are two SVGAImageView instances from the svgaplayer library, a
 * ProgressBar and three nested layouts. An inflate overload inflates the layout and passes the
 * root to bind. bind looks up the views in a fixed order, throwing a NullPointerException with the
 * name of the first missing ID. If every lookup succeeds, bind builds the binding through the
 * private constructor. getRoot then returns the same LinearLayout for the fragment to display.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

import antivirus.cleaner.speedup.junk.R;

/**
 * Each field is set once from bind's lookups. An instance therefore always points at the exact
 * view objects found in one inflated tree.
 */
public final class FragmentBatteryCleanBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout flSg;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivPro;

    @androidx.annotation.NonNull
    public final ImageView ivProCenter;

    @androidx.annotation.NonNull
    public final LinearLayout llTop;

    @androidx.annotation.NonNull
    public final ProgressBar pbScan;

    @androidx.annotation.NonNull
    public final RelativeLayout rlSg;

    /**
     * Typed as SVGAImageView, so the layout must declare that class at sg_clean. Otherwise bind's
     * implicit cast from findViewById throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final SVGAImageView sgClean;

    @androidx.annotation.NonNull
    public final SVGAImageView sgOk;

    @androidx.annotation.NonNull
    public final TextView tvCleanPro;

    @androidx.annotation.NonNull
    public final TextView tvCleanTips;

    @androidx.annotation.NonNull
    public final TextView tvScanName;

    private FragmentBatteryCleanBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull FrameLayout flSg,
            @androidx.annotation.NonNull ImageView ivBack,
            @androidx.annotation.NonNull ImageView ivPro,
            @androidx.annotation.NonNull ImageView ivProCenter,
            @androidx.annotation.NonNull LinearLayout llTop,
            @androidx.annotation.NonNull ProgressBar pbScan,
            @androidx.annotation.NonNull RelativeLayout rlSg,
            @androidx.annotation.NonNull SVGAImageView sgClean,
            @androidx.annotation.NonNull SVGAImageView sgOk,
            @androidx.annotation.NonNull TextView tvCleanPro,
            @androidx.annotation.NonNull TextView tvCleanTips,
            @androidx.annotation.NonNull TextView tvScanName) {
        this.rootView = rootView;
        this.flSg = flSg;
        this.ivBack = ivBack;
        this.ivPro = ivPro;
        this.ivProCenter = ivProCenter;
        this.llTop = llTop;
        this.pbScan = pbScan;
        this.rlSg = rlSg;
        this.sgClean = sgClean;
        this.sgOk = sgOk;
        this.tvCleanPro = tvCleanPro;
        this.tvCleanTips = tvCleanTips;
        this.tvScanName = tvScanName;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryCleanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent-derived layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryCleanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when the caller asks to attach, and adds the view on the next
        // lines instead. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_battery_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryCleanBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // Each ID is written to id just before its lookup. A null result drops out of all the
            // nested ifs with id naming that view.
            id = R.id.fl_sg;
            FrameLayout flSg = rootView.findViewById(R.id.fl_sg);
            if (flSg != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_pro;
                    ImageView ivPro = rootView.findViewById(R.id.iv_pro);
                    if (ivPro != null) {
                        id = R.id.iv_pro_center;
                        ImageView ivProCenter = rootView.findViewById(R.id.iv_pro_center);
                        if (ivProCenter != null) {
                            // llTop is a LinearLayout found under a LinearLayout root. The root
                            // itself is never matched here unless the layout gives it this ID.
                            id = R.id.ll_top;
                            LinearLayout llTop = rootView.findViewById(R.id.ll_top);
                            if (llTop != null) {
                                id = R.id.pb_scan;
                                ProgressBar pbScan = rootView.findViewById(R.id.pb_scan);
                                if (pbScan != null) {
                                    id = R.id.rl_sg;
                                    RelativeLayout rlSg = rootView.findViewById(R.id.rl_sg);
                                    if (rlSg != null) {
                                        // Both SVGA views are required. If sg_clean is missing,
                                        // sg_ok and the three TextViews are never looked up.
                                        id = R.id.sg_clean;
                                        SVGAImageView sgClean = rootView.findViewById(R.id.sg_clean);
                                        if (sgClean != null) {
                                            id = R.id.sg_ok;
                                            SVGAImageView sgOk = rootView.findViewById(R.id.sg_ok);
                                            if (sgOk != null) {
                                                id = R.id.tv_clean_pro;
                                                TextView tvCleanPro = rootView.findViewById(R.id.tv_clean_pro);
                                                if (tvCleanPro != null) {
                                                    id = R.id.tv_clean_tips;
                                                    TextView tvCleanTips = rootView.findViewById(R.id.tv_clean_tips);
                                                    if (tvCleanTips != null) {
                                                        id = R.id.tv_scan_name;
                                                        TextView tvScanName = rootView.findViewById(R.id.tv_scan_name);
                                                        if (tvScanName != null) {
                                                            // Reached only when all twelve views exist. The cast
                                                            // throws ClassCastException if the layout's root is
                                                            // not a LinearLayout.
                                                            return new FragmentBatteryCleanBinding((LinearLayout) rootView, flSg, ivBack, ivPro, ivProCenter, llTop, pbScan, rlSg, sgClean, sgOk, tvCleanPro, tvCleanTips, tvScanName);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the error message from the resource name of the first ID that was not found, for
        // example the package's id/tv_clean_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
