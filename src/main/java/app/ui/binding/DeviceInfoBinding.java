package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem1;
import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem2;
import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem3;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for a root layout holding three custom item types, four text views, two images, two
 * containers, a scroll view and an animation view. Every constructor argument is stored except
 * linearLayout.
 */
public final class DeviceInfoBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final DeviceInfoItem2 firstItem2;
    @NonNull
    public final DeviceInfoItem2 secondItem2;
    @NonNull
    public final DeviceInfoItem1 firstItem1;
    @NonNull
    public final DeviceInfoItem2 thirdItem2;
    @NonNull
    public final DeviceInfoItem2 fourthItem2;
    @NonNull
    public final DeviceInfoItem1 secondItem1;
    @NonNull
    public final DeviceInfoItem1 thirdItem1;
    @NonNull
    public final DeviceInfoItem3 firstItem3;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final DeviceInfoItem3 secondItem3;
    @NonNull
    public final DeviceInfoItem3 thirdItem3;
    @NonNull
    public final DeviceInfoItem3 fourthItem3;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RelativeLayout firstContainer;
    @NonNull
    public final RelativeLayout secondContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SVGAImageView animationView;
    @NonNull
    public final TextView fourthText;

    /**
     * Arguments are positional and many share a type: four DeviceInfoItem2, three DeviceInfoItem1,
     * four DeviceInfoItem3 and four TextView. Swapping two of the same type compiles and binds the
     * wrong view, so the call site must follow this order exactly.
     */
    public DeviceInfoBinding(@NonNull RelativeLayout rootView1, @NonNull TextView firstText
            , @NonNull DeviceInfoItem2 firstItem2, @NonNull DeviceInfoItem2 secondItem2
            , @NonNull DeviceInfoItem1 firstItem1, @NonNull DeviceInfoItem2 thirdItem2
            , @NonNull DeviceInfoItem2 fourthItem2, @NonNull DeviceInfoItem1 secondItem1
            , @NonNull DeviceInfoItem1 thirdItem1, @NonNull DeviceInfoItem3 firstItem3
            , @NonNull TextView secondText, @NonNull DeviceInfoItem3 secondItem3
            , @NonNull DeviceInfoItem3 thirdItem3, @NonNull DeviceInfoItem3 fourthItem3
            , @NonNull TextView thirdText, @NonNull ImageView firstImage
            , @NonNull ImageView secondImage, @NonNull LinearLayout linearLayout
            , @NonNull RelativeLayout firstContainer, @NonNull RelativeLayout secondContainer
            , @NonNull ScrollView scrollView, @NonNull SVGAImageView animationView
            , @NonNull TextView fourthText) {
        this.rootView = rootView1;
        this.firstText = firstText;
        this.firstItem2 = firstItem2;
        this.secondItem2 = secondItem2;
        this.firstItem1 = firstItem1;
        this.thirdItem2 = thirdItem2;
        this.fourthItem2 = fourthItem2;
        this.secondItem1 = secondItem1;
        this.thirdItem1 = thirdItem1;
        this.firstItem3 = firstItem3;
        this.secondText = secondText;
        this.secondItem3 = secondItem3;
        this.thirdItem3 = thirdItem3;
        this.fourthItem3 = fourthItem3;
        this.thirdText = thirdText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.scrollView = scrollView;
        this.animationView = animationView;
        this.fourthText = fourthText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the RelativeLayout passed as rootView1.
        return rootView;
    }
 }
