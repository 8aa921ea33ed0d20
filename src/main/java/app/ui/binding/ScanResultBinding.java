/*
 * Holds the views of a scan result screen under a LinearLayout root: a frame, two images, a
 * RecyclerView and two text views. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScanResultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: contentFrame comes second, and the fourth
     * argument, imageView, becomes badgeImage. iconImage and imageView are both ImageView, so
     * swapping them compiles and binds the wrong image.
     */
    public ScanResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame
            , @NonNull ImageView iconImage, @NonNull ImageView imageView
            , @NonNull RecyclerView listView, @NonNull TextView subtitleText
            , @NonNull TextView textView29, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.badgeImage = imageView;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
