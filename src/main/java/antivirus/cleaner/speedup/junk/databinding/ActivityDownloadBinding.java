/*
 * Binding for the download screen. inflate builds the activity_download tree without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up fifteen child views
 * by id in a fixed order and hands them, with the root cast to RelativeLayout, to the private
 * constructor. Any failed lookup breaks out of the labelled block to a single NullPointerException
 * naming that view's resource. Because only bind creates instances, every public field of a
 * returned binding is non-null.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityDownloadBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Because bind casts the root to RelativeLayout, a
     * layout whose root is a different type would fail there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flCleanVisible;

    @NonNull
    public final FrameLayout flNoFiles;

    @NonNull
    public final FrameLayout flScan;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llScanned;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ProgressBar pbScan;

    @NonNull
    public final RelativeLayout rlHaveFiles;

    @NonNull
    public final RecyclerView rvDownLoad;

    @NonNull
    public final TextView tvCleanSize;

    @NonNull
    public final TextView tvCleanUnit;

    @NonNull
    public final TextView tvDownClean;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final TextView tvScanPath;

    @NonNull
    public final TextView tvScanPro;

    /**
     * The constructor is private so that instances come only from bind, after every lookup has
     * succeeded.
     */
    private ActivityDownloadBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout flCleanVisible, @NonNull FrameLayout flNoFiles,
        @NonNull FrameLayout flScan, @NonNull ImageView ivBack, @NonNull LinearLayout llScanned,
        @NonNull LinearLayout llTop, @NonNull ProgressBar pbScan,
        @NonNull RelativeLayout rlHaveFiles, @NonNull RecyclerView rvDownLoad,
        @NonNull TextView tvCleanSize, @NonNull TextView tvCleanUnit, @NonNull TextView tvDownClean,
        @NonNull TextView tvScan, @NonNull TextView tvScanPath, @NonNull TextView tvScanPro) {
        this.rootView = rootView;
        this.flCleanVisible = flCleanVisible;
        this.flNoFiles = flNoFiles;
        this.flScan = flScan;
        this.ivBack = ivBack;
        this.llScanned = llScanned;
        this.llTop = llTop;
        this.pbScan = pbScan;
        this.rlHaveFiles = rlHaveFiles;
        this.rvDownLoad = rvDownLoad;
        this.tvCleanSize = tvCleanSize;
        this.tvCleanUnit = tvCleanUnit;
        this.tvDownClean = tvDownClean;
        this.tvScan = tvScan;
        this.tvScanPath = tvScanPath;
        this.tvScanPro = tvScanPro;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the XML root's layout parameters are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the layout root. The view is then added by hand, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_download, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names exactly the view that
        // was missing.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first missing view; for example, if
            // fl_scan is absent, id still holds R.id.fl_scan when the exception is built.
            id = R.id.fl_clean_visible;
            FrameLayout flCleanVisible = rootView.findViewById(id);
            if (flCleanVisible == null) {
                break missingId;
            }

            id = R.id.fl_no_files;
            FrameLayout flNoFiles = rootView.findViewById(id);
            if (flNoFiles == null) {
                break missingId;
            }

            id = R.id.fl_scan;
            FrameLayout flScan = rootView.findViewById(id);
            if (flScan == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_scanned;
            LinearLayout llScanned = rootView.findViewById(id);
            if (llScanned == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.pb_scan;
            ProgressBar pbScan = rootView.findViewById(id);
            if (pbScan == null) {
                break missingId;
            }

            id = R.id.rl_have_files;
            RelativeLayout rlHaveFiles = rootView.findViewById(id);
            if (rlHaveFiles == null) {
                break missingId;
            }

            id = R.id.rv_down_load;
            RecyclerView rvDownLoad = rootView.findViewById(id);
            if (rvDownLoad == null) {
                break missingId;
            }

            id = R.id.tv_clean_size;
            TextView tvCleanSize = rootView.findViewById(id);
            if (tvCleanSize == null) {
                break missingId;
            }

            id = R.id.tv_clean_unit;
            TextView tvCleanUnit = rootView.findViewById(id);
            if (tvCleanUnit == null) {
                break missingId;
            }

            id = R.id.tv_down_clean;
            TextView tvDownClean = rootView.findViewById(id);
            if (tvDownClean == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = rootView.findViewById(id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.tv_scan_path;
            TextView tvScanPath = rootView.findViewById(id);
            if (tvScanPath == null) {
                break missingId;
            }

            id = R.id.tv_scan_pro;
            TextView tvScanPro = rootView.findViewById(id);
            if (tvScanPro == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views.
            return new ActivityDownloadBinding((RelativeLayout) rootView, flCleanVisible, flNoFiles,
                flScan, ivBack, llScanned, llTop, pbScan, rlHaveFiles, rvDownLoad, tvCleanSize,
                tvCleanUnit, tvDownClean, tvScan, tvScanPath, tvScanPro);
        }
        // Runs only after a break. getResourceName returns the full package:type/entry name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
