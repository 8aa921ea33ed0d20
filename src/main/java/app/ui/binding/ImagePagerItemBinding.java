/*
 * Holds the views of one pager page under a RelativeLayout root that getRoot returns: two zoomable
 * TouchImageView images, each with a text view, plus an icon and a caption.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;

public final class ImagePagerItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TouchImageView firstImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TouchImageView secondImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView captionText;

    /**
     * Each argument is stored unchanged. The two images share a type, as do the three text views,
     * so arguments must follow this exact order: firstImage, firstText, iconImage, secondImage,
     * secondText, captionText.
     */
    public ImagePagerItemBinding(@NonNull RelativeLayout rootView1, @NonNull TouchImageView firstImage
            , @NonNull TextView firstText, @NonNull ImageView iconImage
            , @NonNull TouchImageView secondImage, @NonNull TextView secondText
            , @NonNull TextView captionText) {
        this.rootView = rootView1;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.iconImage = iconImage;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.captionText = captionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
