package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;

/**
 * Two TouchImageView columns, each paired with its own text and images.
 */
public final class TouchImageGridBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TouchImageView firstTouchImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TouchImageView secondTouchImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Of the three LinearLayout arguments, the first becomes leftLayout and the third becomes
     * rightLayout. The first ImageView becomes firstImage, imageView4 becomes secondImage and
     * imageView5 becomes thirdImage. Same-typed arguments mean call-site order decides every
     * mapping.
     */
    public TouchImageGridBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout,
                                  @NonNull ImageView imageView, @NonNull TouchImageView touchImageView,
                                  @NonNull TextView textView, @NonNull ImageView imageView4,
                                  @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
                                  @NonNull TouchImageView touchImageView2, @NonNull TextView textView2,
                                  @NonNull ImageView imageView5) {
        this.rootView = rootView;
        this.leftLayout = linearLayout;
        this.firstImage = imageView;
        this.firstTouchImage = touchImageView;
        this.firstText = textView;
        this.secondImage = imageView4;
        this.rightLayout = linearLayout3;
        this.secondTouchImage = touchImageView2;
        this.secondText = textView2;
        this.thirdImage = imageView5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
