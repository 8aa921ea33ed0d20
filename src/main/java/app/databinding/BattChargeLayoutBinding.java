package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.junkfile.ram.cleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for batt_charge_layout, the battery charge step.
 */
public final class BattChargeLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button okButton;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final SVGAImageView animationView;

    private BattChargeLayoutBinding(@NonNull View root) {
        this.rootLayout = (FrameLayout) root;
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.backButton = root.findViewById(R.id.iv_back);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.okButton = root.findViewById(R.id.btn_ok);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.animationView = root.findViewById(R.id.animation_view);
    }

    @NonNull
    public static BattChargeLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BattChargeLayoutBinding(inflater.inflate(R.layout.batt_charge_layout, parent, attachToParent));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
