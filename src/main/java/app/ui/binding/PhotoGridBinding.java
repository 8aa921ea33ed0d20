package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.photo.selector.PhotoItemSubView;

/**
 * Three PhotoItemSubView cells and two plain View dividers; all constructor arguments are stored.
 */
public final class PhotoGridBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final PhotoItemSubView first;
    @NonNull
    public final PhotoItemSubView second;
    @NonNull
    public final PhotoItemSubView third;

    /**
     * Dividers come before the cells. Same-typed arguments are matched by position only.
     */
    public PhotoGridBinding(@NonNull LinearLayout rootView, @NonNull View firstDivider
            , @NonNull View secondDivider, @NonNull PhotoItemSubView first
            , @NonNull PhotoItemSubView second, @NonNull PhotoItemSubView third) {
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
