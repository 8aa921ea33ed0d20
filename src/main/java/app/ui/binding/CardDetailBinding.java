/*
 * Holds the views of a detail layout rooted at a LinearLayout, found beforehand by the caller. It
 * gives the texts, icon, buttons and labels fixed names, so callers can reach them without their
 * own lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Arguments are matched by position, and many of them share a type (TextView, Button). A call
     * that swaps two of them still compiles but puts the wrong view in a field, so the argument
     * order must match the field each value is assigned to.
     */
    public CardDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconImage,
                              @NonNull TextView subtitleText, @NonNull CardView cardView, @NonNull Button firstButton,
                              @NonNull TextView detailText, @NonNull Button secondButton, @NonNull TextView labelOne,
                              @NonNull TextView labelTwo, @NonNull TextView labelThree) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.firstButton = firstButton;
        this.detailText = detailText;
        this.secondButton = secondButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
