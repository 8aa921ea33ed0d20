/*
 * Connects the fragment_gs_notifi_list layout, found through the R class imported here, to typed
 * fields so callers reach its eight child views without doing their own lookups. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up each child by ID in a
 * fixed order and either builds the binding or throws on the first ID it cannot find. Every field
 * is final and set once in the private constructor, so a binding always refers to one inflated
 * tree.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentGsNotifiListBinding implements ViewBinding {
    public final RelativeLayout cleanAnimIv;

    public final Button cleanBtn;

    public final FrameLayout flLoading;

    public final ImageView ivBack;

    public final LinearLayout ll;

    public final RecyclerView recyclerView;

    public final SVGAImageView svgaIv;

    public final TextView tvResultTitle;

    /**
     * The view handed to bind, cast to RelativeLayout; getRoot returns it so the caller can show
     * or attach the whole tree.
     */
    private final RelativeLayout rootView;

    private FragmentGsNotifiListBinding(RelativeLayout rootView, RelativeLayout cleanAnimIv, Button cleanBtn, FrameLayout flLoading, ImageView ivBack, LinearLayout ll, RecyclerView recyclerView, SVGAImageView svgaIv, TextView tvResultTitle) {
        this.rootView = rootView;
        this.cleanAnimIv = cleanAnimIv;
        this.cleanBtn = cleanBtn;
        this.flLoading = flLoading;
        this.ivBack = ivBack;
        this.ll = ll;
        this.recyclerView = recyclerView;
        this.svgaIv = svgaIv;
        this.tvResultTitle = tvResultTitle;
    }

    /**
     * Looks up the children of view in field order, and each lookup runs only after the previous
     * one succeeded, so the first absent ID wins: if clean_btn is missing, missingId becomes
     * R.id.clean_btn and the six later IDs are never searched.
     */
    @NonNull
    public static FragmentGsNotifiListBinding bind(@NonNull View view) {
        // Stays unset on success; each failing branch assigns the absent ID before control falls
        // through to the throw.
        int missingId;
        RelativeLayout cleanAnimIv = view.findViewById(R.id.clean_anim_iv);
        if (cleanAnimIv != null) {
            Button cleanBtn = view.findViewById(R.id.clean_btn);
            if (cleanBtn != null) {
                FrameLayout flLoading = view.findViewById(R.id.fl_loading);
                if (flLoading != null) {
                    ImageView ivBack = view.findViewById(R.id.iv_back);
                    if (ivBack != null) {
                        LinearLayout ll = view.findViewById(R.id.ll);
                        if (ll != null) {
                            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                            if (recyclerView != null) {
                                SVGAImageView svgaIv = view.findViewById(R.id.svga_iv);
                                if (svgaIv != null) {
                                    TextView tvResultTitle = view.findViewById(R.id.tv_result_title);
                                    // Reached only when all eight children were found; the cast
                                    // throws ClassCastException if view is not a RelativeLayout.
                                    if (tvResultTitle != null)
                                        return new FragmentGsNotifiListBinding((RelativeLayout)view, cleanAnimIv, cleanBtn, flLoading, ivBack, ll, recyclerView, svgaIv, tvResultTitle);
                                    missingId = R.id.tv_result_title;
                                } else {
                                    missingId = R.id.svga_iv;
                                }
                            } else {
                                missingId = R.id.recycler_view;
                            }
                        } else {
                            missingId = R.id.ll;
                        }
                    } else {
                        missingId = R.id.iv_back;
                    }
                } else {
                    missingId = R.id.fl_loading;
                }
            } else {
                missingId = R.id.clean_btn;
            }
        } else {
            missingId = R.id.clean_anim_iv;
        }
        // getResourceName gives the full package:type/entry name, so the message names the absent
        // view rather than a bare integer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentGsNotifiListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container until someone adds it to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGsNotifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false makes LayoutInflater build the root's
        // LayoutParams from parent but still return the inflated root, which is the view bind
        // needs.
        View view = inflater.inflate(R.layout.fragment_gs_notifi_list, parent, false);
        // attachToParent true requires a non-null parent, because the root is added to it here
        // before its children are bound.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
