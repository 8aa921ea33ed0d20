/*
 * Holds a row of shortcut buttons under a LinearLayout root: five RelativeLayout buttons and five
 * ImageView icons. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShortcutGridBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout firstButton;
    @NonNull
    public final ImageView firstIcon;
    /**
     * fifthIcon is declared here, before the second button, mirroring its place in the
     * constructor.
     */
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final RelativeLayout secondButton;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RelativeLayout thirdButton;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RelativeLayout fourthButton;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final RelativeLayout fifthButton;

    /**
     * Arguments follow neither field order nor numeric order: fifthIcon comes right after
     * firstIcon, and fifthButton after fourthIcon. All buttons share RelativeLayout and all icons
     * share ImageView, so any swap compiles. Callers must match this list exactly, for example by
     * passing the fifth icon as the fourth argument.
     */
    public ShortcutGridBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout firstButton
            , @NonNull ImageView firstIcon, @NonNull ImageView fifthIcon
            , @NonNull RelativeLayout secondButton, @NonNull ImageView secondIcon
            , @NonNull RelativeLayout thirdButton, @NonNull ImageView thirdIcon
            , @NonNull RelativeLayout fourthButton, @NonNull ImageView fourthIcon
            , @NonNull RelativeLayout fifthButton, @NonNull LinearLayout linearLayout
            , @NonNull TextView titleShortcut) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.firstIcon = firstIcon;
        this.fifthIcon = fifthIcon;
        this.secondButton = secondButton;
        this.secondIcon = secondIcon;
        this.thirdButton = thirdButton;
        this.thirdIcon = thirdIcon;
        this.fourthButton = fourthButton;
        this.fourthIcon = fourthIcon;
        this.fifthButton = fifthButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
