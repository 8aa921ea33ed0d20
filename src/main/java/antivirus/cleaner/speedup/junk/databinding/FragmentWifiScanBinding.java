/*
 * Wraps the Wi-Fi scan layout: a LinearLayout root holding a back image, a RecyclerView, an
 * SVGAImageView and a result title. Both inflate overloads inflate the view detached and then call
 * bind. That way the same lookup and missing-view check cover both a freshly inflated view and an
 * existing one. The bound views are final public fields, fixed for the life of the binding.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.adapters.adcolony.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentWifiScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SVGAImageView svgaIv;
    @NonNull
    public final TextView tvResultTitle;

    private FragmentWifiScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull SVGAImageView svgaIv, @NonNull TextView tvResultTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.svgaIv = svgaIv;
        this.tvResultTitle = tvResultTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWifiScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the view is not attached during inflation; it is
        // attached below only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wifi_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWifiScanBinding bind(@NonNull View rootView) {
        // Lookups run in order: back image, recycler view, SVGA view, title. For example, if the
        // recycler view and the title are both absent, id ends as recycler_view, the title is
        // never looked up, and the message names only recycler_view.
        int id;
        ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        if (ivBack != null) {
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                SVGAImageView svgaIv = (SVGAImageView) rootView.findViewById(R.id.svga_iv);
                if (svgaIv != null) {
                    TextView tvResultTitle = (TextView) rootView.findViewById(R.id.tv_result_title);
                    if (tvResultTitle != null) {
                        return new FragmentWifiScanBinding((LinearLayout) rootView, ivBack, recyclerView, svgaIv, tvResultTitle);
                    }
                    id = R.id.tv_result_title;
                } else {
                    id = R.id.svga_iv;
                }
            } else {
                id = R.id.recycler_view;
            }
        } else {
            id = R.id.iv_back;
        }
        // getResourceName turns the int ID into its full resource name for the message; it throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
