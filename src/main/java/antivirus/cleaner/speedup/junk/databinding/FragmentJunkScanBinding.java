/*
 * Connects the fragment_junk_scan layout to typed fields for six children: a center image, a
 * progress bar, an SVGA animation view and three text views. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks each child up in turn and builds the binding only
 * when all six are present; otherwise it throws, naming the first missing ID.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentJunkScanBinding implements ViewBinding {
    public final ImageView ivCenter;

    public final ProgressBar pbScan;

    public final SVGAImageView sgScan;

    public final TextView tvScan;

    public final TextView tvScanPath;

    public final TextView tvScanPro;

    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    private final FrameLayout rootView;

    private FragmentJunkScanBinding(FrameLayout rootView, ImageView ivCenter, ProgressBar pbScan, SVGAImageView sgScan, TextView tvScan, TextView tvScanPath, TextView tvScanPro) {
        this.rootView = rootView;
        this.ivCenter = ivCenter;
        this.pbScan = pbScan;
        this.sgScan = sgScan;
        this.tvScan = tvScan;
        this.tvScanPath = tvScanPath;
        this.tvScanPro = tvScanPro;
    }

    /**
     * Order of lookup is iv_center, pb_scan, sg_scan, tv_scan, tv_scan_path, tv_scan_pro, and a
     * null at any step ends the chain, so a missing sg_scan yields an error naming sg_scan even if
     * later IDs are also absent.
     */
    @NonNull
    public static FragmentJunkScanBinding bind(@NonNull View view) {
        int missingId;
        ImageView ivCenter = view.findViewById(R.id.iv_center);
        if (ivCenter != null) {
            ProgressBar pbScan = view.findViewById(R.id.pb_scan);
            if (pbScan != null) {
                SVGAImageView sgScan = view.findViewById(R.id.sg_scan);
                if (sgScan != null) {
                    TextView tvScan = view.findViewById(R.id.tv_scan);
                    if (tvScan != null) {
                        TextView tvScanPath = view.findViewById(R.id.tv_scan_path);
                        if (tvScanPath != null) {
                            TextView tvScanPro = view.findViewById(R.id.tv_scan_pro);
                            // Only here are all six views known; the cast needs the root to be a
                            // FrameLayout.
                            if (tvScanPro != null)
                                return new FragmentJunkScanBinding((FrameLayout)view, ivCenter, pbScan, sgScan, tvScan, tvScanPath, tvScanPro);
                            missingId = R.id.tv_scan_pro;
                        } else {
                            missingId = R.id.tv_scan_path;
                        }
                    } else {
                        missingId = R.id.tv_scan;
                    }
                } else {
                    missingId = R.id.sg_scan;
                }
            } else {
                missingId = R.id.pb_scan;
            }
        } else {
            missingId = R.id.iv_center;
        }
        // Resolves the ID to its package:type/entry name, so the message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentJunkScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJunkScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the returned view is the layout root that
        // bind expects.
        View view = inflater.inflate(R.layout.fragment_junk_scan, parent, false);
        // parent must be non-null when attachToParent is true, because the root is added to it
        // here.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
