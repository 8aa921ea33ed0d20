/*
 * Connects the fragment_junk_clean layout to typed fields for eight children: a progress bar,
 * three SVGA animation views and four text views. inflate inflates the layout under an optional
 * parent and passes the root to bind. bind resolves the children one after another and either
 * returns a binding holding all of them or throws a NullPointerException naming the first ID that
 * is absent. The fields are final, so a binding never changes which views it points at.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentJunkCleanBinding implements ViewBinding {
    public final ProgressBar pbScan;

    public final SVGAImageView sgClean;

    public final SVGAImageView sgOk;

    public final SVGAImageView sgOkAds;

    public final TextView tvCleanSize;

    public final TextView tvCleanTips;

    public final TextView tvCleanUnit;

    public final TextView tvScanPath;

    /**
     * The layout root, cast to FrameLayout in bind and exposed through getRoot.
     */
    private final FrameLayout rootView;

    private FragmentJunkCleanBinding(FrameLayout rootView, ProgressBar pbScan, SVGAImageView sgClean, SVGAImageView sgOk, SVGAImageView sgOkAds, TextView tvCleanSize, TextView tvCleanTips, TextView tvCleanUnit, TextView tvScanPath) {
        this.rootView = rootView;
        this.pbScan = pbScan;
        this.sgClean = sgClean;
        this.sgOk = sgOk;
        this.sgOkAds = sgOkAds;
        this.tvCleanSize = tvCleanSize;
        this.tvCleanTips = tvCleanTips;
        this.tvCleanUnit = tvCleanUnit;
        this.tvScanPath = tvScanPath;
    }

    /**
     * Searches in the order pb_scan, sg_clean, sg_ok, sg_ok_ads, tv_clean_size, tv_clean_tips,
     * tv_clean_unit, tv_scan_path; a miss stops the chain, so with sg_ok_ads absent the error
     * names sg_ok_ads and the four text views are never looked up.
     */
    @NonNull
    public static FragmentJunkCleanBinding bind(@NonNull View view) {
        // Holds the ID of the first absent child; only the failing branches set it.
        int missingId;
        ProgressBar pbScan = view.findViewById(R.id.pb_scan);
        if (pbScan != null) {
            SVGAImageView sgClean = view.findViewById(R.id.sg_clean);
            if (sgClean != null) {
                SVGAImageView sgOk = view.findViewById(R.id.sg_ok);
                if (sgOk != null) {
                    SVGAImageView sgOkAds = view.findViewById(R.id.sg_ok_ads);
                    if (sgOkAds != null) {
                        TextView tvCleanSize = view.findViewById(R.id.tv_clean_size);
                        if (tvCleanSize != null) {
                            TextView tvCleanTips = view.findViewById(R.id.tv_clean_tips);
                            if (tvCleanTips != null) {
                                TextView tvCleanUnit = view.findViewById(R.id.tv_clean_unit);
                                if (tvCleanUnit != null) {
                                    TextView tvScanPath = view.findViewById(R.id.tv_scan_path);
                                    // All eight lookups succeeded; the cast requires the layout
                                    // root to be a FrameLayout.
                                    if (tvScanPath != null)
                                        return new FragmentJunkCleanBinding((FrameLayout)view, pbScan, sgClean, sgOk, sgOkAds, tvCleanSize, tvCleanTips, tvCleanUnit, tvScanPath);
                                    missingId = R.id.tv_scan_path;
                                } else {
                                    missingId = R.id.tv_clean_unit;
                                }
                            } else {
                                missingId = R.id.tv_clean_tips;
                            }
                        } else {
                            missingId = R.id.tv_clean_size;
                        }
                    } else {
                        missingId = R.id.sg_ok_ads;
                    }
                } else {
                    missingId = R.id.sg_ok;
                }
            } else {
                missingId = R.id.sg_clean;
            }
        } else {
            missingId = R.id.pb_scan;
        }
        // Turns the integer ID into its package:type/entry name for a readable exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJunkCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent to the inflater sizes the root for that container, while attachToRoot
        // false keeps the return value the inflated root.
        View view = inflater.inflate(R.layout.fragment_junk_clean, parent, false);
        // When this is true, parent must not be null, since the root is added to it before bind
        // runs.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
