package antivirus.cleaner.speedup.junk.databinding;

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

/**
 * Binding for a FrameLayout-rooted scan layout. All six views are required, so fields are never
 * null after construction.
 */
public final class FragmentJunkScanBinding implements ViewBinding {
    public final ImageView ivCenter;

    public final ProgressBar pbScan;

    public final SVGAImageView sgScan;

    public final TextView tvScan;

    public final TextView tvScanPath;

    public final TextView tvScanPro;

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

    @NonNull
    public static FragmentJunkScanBinding bind(@NonNull View view) {
        int missingId;
        ImageView ivCenter = view.findViewById(2131231060);
        if (ivCenter != null) {
            ProgressBar pbScan = view.findViewById(2131231422);
            if (pbScan != null) {
                SVGAImageView sgScan = view.findViewById(2131231530);
                if (sgScan != null) {
                    TextView tvScan = view.findViewById(2131231989);
                    if (tvScan != null) {
                        TextView tvScanPath = view.findViewById(2131231991);
                        if (tvScanPath != null) {
                            TextView tvScanPro = view.findViewById(2131231992);
                            if (tvScanPro != null)
                                return new FragmentJunkScanBinding((FrameLayout)view, ivCenter, pbScan, sgScan, tvScan, tvScanPath, tvScanPro);
                            missingId = 2131231992;
                        } else {
                            missingId = 2131231991;
                        }
                    } else {
                        missingId = 2131231989;
                    }
                } else {
                    missingId = 2131231530;
                }
            } else {
                missingId = 2131231422;
            }
        } else {
            missingId = 2131231060;
        }
        // getResourceName may throw Resources.NotFoundException instead of the intended
        // NullPointerException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentJunkScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJunkScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false keeps the layout root as the result; the optional addView follows.
        View view = inflater.inflate(2131427441, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
