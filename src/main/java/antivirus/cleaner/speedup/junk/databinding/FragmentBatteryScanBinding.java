/*
 * Holds typed references to the views of the fragment_battery_scan layout, whose root is a
 * FrameLayout. An inflate overload inflates the layout and passes the root to bind. bind treats
 * the root itself as flJunkAct, so flJunkAct and getRoot return the same object, and it looks up
 * the other eight views in a fixed order. A missing view raises a NullPointerException naming the
 * first absent ID. When every lookup succeeds, bind passes the nine views and the root to the
 * private constructor.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

import antivirus.cleaner.speedup.junk.R;

/**
 * The binding stores the root twice, as rootView and as flJunkAct. Code that changes one of them
 * is changing the same view.
 */
public final class FragmentBatteryScanBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    /**
     * Taken from the root rather than from a lookup, so it can never trigger the missing-view
     * exception.
     */
    @androidx.annotation.NonNull
    public final FrameLayout flJunkAct;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivBatteryError;

    @androidx.annotation.NonNull
    public final LinearLayout llTop;

    @androidx.annotation.NonNull
    public final ProgressBar pbScan;

    @androidx.annotation.NonNull
    public final SVGAImageView sgScan;

    @androidx.annotation.NonNull
    public final TextView tvBatteryPro;

    @androidx.annotation.NonNull
    public final TextView tvScanName;

    @androidx.annotation.NonNull
    public final TextView tvScanTips;

    private FragmentBatteryScanBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull FrameLayout flJunkAct,
            @androidx.annotation.NonNull ImageView ivBack,
            @androidx.annotation.NonNull ImageView ivBatteryError,
            @androidx.annotation.NonNull LinearLayout llTop,
            @androidx.annotation.NonNull ProgressBar pbScan,
            @androidx.annotation.NonNull SVGAImageView sgScan,
            @androidx.annotation.NonNull TextView tvBatteryPro,
            @androidx.annotation.NonNull TextView tvScanName,
            @androidx.annotation.NonNull TextView tvScanTips) {
        this.rootView = rootView;
        this.flJunkAct = flJunkAct;
        this.ivBack = ivBack;
        this.ivBatteryError = ivBatteryError;
        this.llTop = llTop;
        this.pbScan = pbScan;
        this.sgScan = sgScan;
        this.tvBatteryPro = tvBatteryPro;
        this.tvScanName = tvScanName;
        this.tvScanTips = tvScanTips;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryScanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to place getRoot in a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryScanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params at inflate time. Attaching is done by hand below
        // and requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_battery_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBatteryScanBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // The root view itself is the fl_junk_act frame.
            FrameLayout flJunkAct = (FrameLayout) rootView;

            // No ID is checked for flJunkAct, so id tracking starts here at iv_back. If the root
            // is not a FrameLayout, the earlier cast throws ClassCastException before any lookup.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_battery_error;
                ImageView ivBatteryError = rootView.findViewById(R.id.iv_battery_error);
                if (ivBatteryError != null) {
                    id = R.id.ll_top;
                    LinearLayout llTop = rootView.findViewById(R.id.ll_top);
                    if (llTop != null) {
                        id = R.id.pb_scan;
                        ProgressBar pbScan = rootView.findViewById(R.id.pb_scan);
                        if (pbScan != null) {
                            // sgScan must be declared as an SVGAImageView in the layout, or the
                            // implicit cast from findViewById throws ClassCastException.
                            id = R.id.sg_scan;
                            SVGAImageView sgScan = rootView.findViewById(R.id.sg_scan);
                            if (sgScan != null) {
                                id = R.id.tv_battery_pro;
                                TextView tvBatteryPro = rootView.findViewById(R.id.tv_battery_pro);
                                if (tvBatteryPro != null) {
                                    id = R.id.tv_scan_name;
                                    TextView tvScanName = rootView.findViewById(R.id.tv_scan_name);
                                    if (tvScanName != null) {
                                        id = R.id.tv_scan_tips;
                                        TextView tvScanTips = rootView.findViewById(R.id.tv_scan_tips);
                                        if (tvScanTips != null) {
                                            // Reached only after all eight lookups succeed. Both
                                            // rootView and flJunkAct come from the same cast of
                                            // the root.
                                            return new FragmentBatteryScanBinding((FrameLayout) rootView, flJunkAct, ivBack, ivBatteryError, llTop, pbScan, sgScan, tvBatteryPro, tvScanName, tvScanTips);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null. Its resource name, in package:type/entry
        // form, completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
