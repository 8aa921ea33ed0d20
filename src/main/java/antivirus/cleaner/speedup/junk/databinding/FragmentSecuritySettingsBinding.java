/*
 * Gives typed access to the views of R.layout.fragment_security_settings: a title row with back
 * image and title text, a change-password row, and four RelativeLayout rows, each with its own
 * ImageView. Both inflate overloads create the tree and hand it to bind. bind looks up all twelve
 * required views by id in a fixed order. It then builds an immutable holder, or throws naming the
 * first view that is absent. bind also works on a tree that the caller has already inflated.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class FragmentSecuritySettingsBinding implements ViewBinding {
    /**
     * bind casts the root it receives to LinearLayout, so the layout's root element must be that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout changePasswordRl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView lineHaveIv;

    @NonNull
    public final RelativeLayout lineHaveRl;

    @NonNull
    public final ImageView lineNoIv;

    @NonNull
    public final RelativeLayout lineNoRl;

    @NonNull
    public final ImageView raqIv;

    @NonNull
    public final RelativeLayout raqRl;

    @NonNull
    public final ImageView rasoIv;

    @NonNull
    public final RelativeLayout rasoRl;

    @NonNull
    public final LinearLayout titleLl;

    @NonNull
    public final TextView tvResultTitle;

    private FragmentSecuritySettingsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout changePasswordRl, @NonNull ImageView ivBack,
            @NonNull ImageView lineHaveIv, @NonNull RelativeLayout lineHaveRl,
            @NonNull ImageView lineNoIv, @NonNull RelativeLayout lineNoRl,
            @NonNull ImageView raqIv, @NonNull RelativeLayout raqRl, @NonNull ImageView rasoIv,
            @NonNull RelativeLayout rasoRl, @NonNull LinearLayout titleLl,
            @NonNull TextView tvResultTitle) {
        this.rootView = rootView;
        this.changePasswordRl = changePasswordRl;
        this.ivBack = ivBack;
        this.lineHaveIv = lineHaveIv;
        this.lineHaveRl = lineHaveRl;
        this.lineNoIv = lineNoIv;
        this.lineNoRl = lineNoRl;
        this.raqIv = raqIv;
        this.raqRl = raqRl;
        this.rasoIv = rasoIv;
        this.rasoRl = rasoRl;
        this.titleLl = titleLl;
        this.tvResultTitle = tvResultTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout_* attributes are not applied against
        // any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind casts and
        // searches. With true it would return the parent instead. The parent still provides layout
        // params here.
        View root = inflater.inflate(R.layout.fragment_security_settings, parent, false);
        if (attachToParent) {
            // Adding is done by hand only on request. A null parent together with attachToParent
            // true makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecuritySettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. The first null result breaks out of this block
        // with id still naming that view, so later views are not searched and the order of these
        // steps decides which name is reported. For example, if change_password_rl is present but
        // line_have_iv is absent, the error names line_have_iv, even if later views are missing
        // too.
        missingId: {
            id = R.id.change_password_rl;
            RelativeLayout changePasswordRl = rootView.findViewById(id);
            if (changePasswordRl == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.line_have_iv;
            ImageView lineHaveIv = rootView.findViewById(id);
            if (lineHaveIv == null) {
                break missingId;
            }

            id = R.id.line_have_rl;
            RelativeLayout lineHaveRl = rootView.findViewById(id);
            if (lineHaveRl == null) {
                break missingId;
            }

            id = R.id.line_no_iv;
            ImageView lineNoIv = rootView.findViewById(id);
            if (lineNoIv == null) {
                break missingId;
            }

            id = R.id.line_no_rl;
            RelativeLayout lineNoRl = rootView.findViewById(id);
            if (lineNoRl == null) {
                break missingId;
            }

            id = R.id.raq_iv;
            ImageView raqIv = rootView.findViewById(id);
            if (raqIv == null) {
                break missingId;
            }

            id = R.id.raq_rl;
            RelativeLayout raqRl = rootView.findViewById(id);
            if (raqRl == null) {
                break missingId;
            }

            id = R.id.raso_iv;
            ImageView rasoIv = rootView.findViewById(id);
            if (rasoIv == null) {
                break missingId;
            }

            id = R.id.raso_rl;
            RelativeLayout rasoRl = rootView.findViewById(id);
            if (rasoRl == null) {
                break missingId;
            }

            id = R.id.title_ll;
            LinearLayout titleLl = rootView.findViewById(id);
            if (titleLl == null) {
                break missingId;
            }

            id = R.id.tv_result_title;
            TextView tvResultTitle = rootView.findViewById(id);
            if (tvResultTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups return non-null views. A root that is not a
            // LinearLayout makes this cast throw ClassCastException.
            return new FragmentSecuritySettingsBinding((LinearLayout) rootView, changePasswordRl,
                    ivBack, lineHaveIv, lineHaveRl, lineNoIv, lineNoRl, raqIv, raqRl, rasoIv,
                    rasoRl, titleLl, tvResultTitle);
        }
        // getResourceName converts the numeric id to its name in the form package:id/entry, so the
        // message shows which view is missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
