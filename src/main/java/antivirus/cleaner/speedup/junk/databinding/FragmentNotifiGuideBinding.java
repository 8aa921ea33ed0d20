/*
 * Connects the fragment_notifi_guide layout to typed fields for a button, a close image, a top
 * LinearLayout and a text view. inflate inflates the layout and passes the root to bind. bind
 * looks up clean_now_btn, close_iv, ll_top and tv1 in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentNotifiGuideBinding implements ViewBinding {
    public final Button cleanNowBtn;

    public final ImageView closeIv;

    public final LinearLayout llTop;

    public final TextView tv1;

    /**
     * The layout root passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    private final RelativeLayout rootView;

    private FragmentNotifiGuideBinding(RelativeLayout rootView, Button cleanNowBtn, ImageView closeIv, LinearLayout llTop, TextView tv1) {
        this.rootView = rootView;
        this.cleanNowBtn = cleanNowBtn;
        this.closeIv = closeIv;
        this.llTop = llTop;
        this.tv1 = tv1;
    }

    @NonNull
    public static FragmentNotifiGuideBinding bind(@NonNull View view) {
        // Holds the first absent ID; with close_iv missing it is R.id.close_iv, and ll_top and tv1
        // are never searched.
        int missingId;
        Button cleanNowBtn = view.findViewById(R.id.clean_now_btn);
        if (cleanNowBtn != null) {
            ImageView closeIv = view.findViewById(R.id.close_iv);
            if (closeIv != null) {
                LinearLayout llTop = view.findViewById(R.id.ll_top);
                if (llTop != null) {
                    TextView tv1 = view.findViewById(R.id.tv1);
                    // All four children were found; the cast needs the root to be a
                    // RelativeLayout.
                    if (tv1 != null)
                        return new FragmentNotifiGuideBinding((RelativeLayout)view, cleanNowBtn, closeIv, llTop, tv1);
                    missingId = R.id.tv1;
                } else {
                    missingId = R.id.ll_top;
                }
            } else {
                missingId = R.id.close_iv;
            }
        } else {
            missingId = R.id.clean_now_btn;
        }
        // Converts the ID into its full resource name so the message identifies the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentNotifiGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotifiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the inflater returns the layout root, not
        // parent, for bind.
        View view = inflater.inflate(R.layout.fragment_notifi_guide, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
