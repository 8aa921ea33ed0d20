/*
 * Inflates a battery scan layout and keeps references to its content frame, an icon image, a
 * progress bar and two text views. inflate is the entry point: it inflates the layout, looks up
 * each child by id and passes them to the constructor in parameter order. getRoot then returns the
 * root FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.junkfile.ram.cleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class LoadingItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * tv_scan_tips becomes subtitleText, tv_battery_pro becomes titleText and iv_back becomes
     * iconImage, so field names do not follow the ids.
     */
    public LoadingItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame
            , @NonNull ImageView iconImage, @NonNull ImageView imageView23
            , @NonNull LinearLayout linearLayout12, @NonNull ProgressBar loadingBar
            , @NonNull SVGAImageView animationView4, @NonNull TextView subtitleText
            , @NonNull TextView titleText, @NonNull TextView textView24) {
        this.rootLayout = rootView;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Inflates fragment_battery_scan, the battery scan page.
     */
    @NonNull
    public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater returns parent itself
        // rather than the inflated view, so the FrameLayout cast and the lookups below then apply
        // to parent.
        View root = inflater.inflate(R.layout.fragment_battery_scan, parent, attachToParent);
        // The lookups are not tested for null, so the layout must contain every one of these ids.
        return new LoadingItemBinding((FrameLayout) root, root.findViewById(R.id.content_frame)
                , root.findViewById(R.id.iv_back), root.findViewById(R.id.iv_battery_error)
                , root.findViewById(R.id.ll_top), root.findViewById(R.id.pb_scan)
                , root.findViewById(R.id.sg_scan), root.findViewById(R.id.tv_scan_tips)
                , root.findViewById(R.id.tv_battery_pro), root.findViewById(R.id.tv_scan_name));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
