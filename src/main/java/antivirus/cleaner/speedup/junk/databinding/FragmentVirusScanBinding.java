/*
 * Gives typed access to the views of R.layout.fragment_virus_scan: a back image, a ProgressBar, an
 * SVGAImageView and four text views. Both inflate overloads create the tree and pass it to bind.
 * bind looks up each required view by id in a fixed order, then builds an immutable holder, or
 * throws naming the first view it could not find. bind can also be called on a tree that is
 * already inflated.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentVirusScanBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so the layout's root element must have that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView packageNameTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final TextView scanStatusTv;

    @NonNull
    public final SVGAImageView svgaIv;

    @NonNull
    public final TextView tvResultTitle;

    private FragmentVirusScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView packageNameTv, @NonNull ProgressBar progressBar,
            @NonNull TextView progressTv, @NonNull TextView scanStatusTv,
            @NonNull SVGAImageView svgaIv, @NonNull TextView tvResultTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.packageNameTv = packageNameTv;
        this.progressBar = progressBar;
        this.progressTv = progressTv;
        this.scanStatusTv = scanStatusTv;
        this.svgaIv = svgaIv;
        this.tvResultTitle = tvResultTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirusScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Without a parent, the root's layout_*
        // attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVirusScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent,
        // which is the view bind searches and casts. The parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_virus_scan, parent, false);
        if (attachToParent) {
            // The root is added only when requested. With attachToParent true and a null parent,
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVirusScanBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search. The first null result breaks out with id naming that
        // view, so later lookups are skipped. For example, if progress_bar is missing, the error
        // names it even if svga_iv is missing too.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.package_name_tv;
            TextView packageNameTv = rootView.findViewById(id);
            if (packageNameTv == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressTv = rootView.findViewById(id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.scan_status_tv;
            TextView scanStatusTv = rootView.findViewById(id);
            if (scanStatusTv == null) {
                break missingId;
            }

            id = R.id.svga_iv;
            SVGAImageView svgaIv = rootView.findViewById(id);
            if (svgaIv == null) {
                break missingId;
            }

            id = R.id.tv_result_title;
            TextView tvResultTitle = rootView.findViewById(id);
            if (tvResultTitle == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. A root that is not a LinearLayout makes this
            // cast throw ClassCastException.
            return new FragmentVirusScanBinding((LinearLayout) rootView, ivBack, packageNameTv,
                    progressBar, progressTv, scanStatusTv, svgaIv, tvResultTitle);
        }
        // getResourceName converts the id into a readable package:id/entry name, which is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
