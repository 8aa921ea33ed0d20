/*
 * Connects the fragment_notifi_clean layout, found through the R class imported here, to typed
 * fields for ten children, including two RelativeLayouts, two buttons, a list, an SVGA animation
 * view and a title text. inflate inflates the layout and passes its root to bind. bind checks the
 * children one after another and either returns a binding holding all ten or throws, naming the
 * first ID it could not find. Fields are final and set only in the private constructor.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.adapters.adcolony.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentNotifiCleanBinding implements ViewBinding {
    public final RelativeLayout cleanAnimIv;

    public final Button cleanBtn;

    public final RelativeLayout emptyView;

    public final FrameLayout flPro;

    public final ImageView ivBack;

    public final LinearLayout ll1;

    public final RecyclerView recyclerView;

    public final ImageButton settingBtn;

    public final SVGAImageView svgaIv;

    public final TextView tvResultTitle;

    /**
     * The view bind received, cast to RelativeLayout; getRoot exposes it.
     */
    private final RelativeLayout rootView;

    private FragmentNotifiCleanBinding(RelativeLayout rootView, RelativeLayout cleanAnimIv, Button cleanBtn, RelativeLayout emptyView, FrameLayout flPro, ImageView ivBack, LinearLayout ll1, RecyclerView recyclerView, ImageButton settingBtn, SVGAImageView svgaIv, TextView tvResultTitle) {
        this.rootView = rootView;
        this.cleanAnimIv = cleanAnimIv;
        this.cleanBtn = cleanBtn;
        this.emptyView = emptyView;
        this.flPro = flPro;
        this.ivBack = ivBack;
        this.ll1 = ll1;
        this.recyclerView = recyclerView;
        this.settingBtn = settingBtn;
        this.svgaIv = svgaIv;
        this.tvResultTitle = tvResultTitle;
    }

    /**
     * Searches clean_anim_iv, clean_btn, empty_view, fl_pro, iv_back, ll1, recycler_view,
     * setting_btn, svga_iv, tv_result_title in that order, and a null stops the chain: with fl_pro
     * missing, missingId becomes R.id.fl_pro, and the last six IDs are never looked up, even if
     * some of them are also absent.
     */
    @NonNull
    public static FragmentNotifiCleanBinding bind(@NonNull View view) {
        // Assigned only on the failure paths, each assigning the single ID that was null before
        // reaching the throw.
        int missingId;
        RelativeLayout cleanAnimIv = view.findViewById(R.id.clean_anim_iv);
        if (cleanAnimIv != null) {
            Button cleanBtn = view.findViewById(R.id.clean_btn);
            if (cleanBtn != null) {
                RelativeLayout emptyView = view.findViewById(R.id.empty_view);
                if (emptyView != null) {
                    FrameLayout flPro = view.findViewById(R.id.fl_pro);
                    if (flPro != null) {
                        ImageView ivBack = view.findViewById(R.id.iv_back);
                        if (ivBack != null) {
                            LinearLayout ll1 = view.findViewById(R.id.ll1);
                            if (ll1 != null) {
                                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                                if (recyclerView != null) {
                                    ImageButton settingBtn = view.findViewById(R.id.setting_btn);
                                    if (settingBtn != null) {
                                        SVGAImageView svgaIv = view.findViewById(R.id.svga_iv);
                                        if (svgaIv != null) {
                                            TextView tvResultTitle = view.findViewById(R.id.tv_result_title);
                                            // Only when all ten views are found is the binding
                                            // built; the cast throws ClassCastException unless the
                                            // root is a RelativeLayout.
                                            if (tvResultTitle != null)
                                                return new FragmentNotifiCleanBinding((RelativeLayout)view, cleanAnimIv, cleanBtn, emptyView, flPro, ivBack, ll1, recyclerView, settingBtn, svgaIv, tvResultTitle);
                                            missingId = R.id.tv_result_title;
                                        } else {
                                            missingId = R.id.svga_iv;
                                        }
                                    } else {
                                        missingId = R.id.setting_btn;
                                    }
                                } else {
                                    missingId = R.id.recycler_view;
                                }
                            } else {
                                missingId = R.id.ll1;
                            }
                        } else {
                            missingId = R.id.iv_back;
                        }
                    } else {
                        missingId = R.id.fl_pro;
                    }
                } else {
                    missingId = R.id.empty_view;
                }
            } else {
                missingId = R.id.clean_btn;
            }
        } else {
            missingId = R.id.clean_anim_iv;
        }
        // getResourceName yields package:type/entry, so the exception names the absent view
        // instead of a raw number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentNotifiCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotifiCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so it can build matching LayoutParams; attachToRoot
        // false keeps the return value the layout root.
        View view = inflater.inflate(R.layout.fragment_notifi_clean, parent, false);
        // Requires a non-null parent when true, because the root is added to it here before bind
        // looks up the children.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
