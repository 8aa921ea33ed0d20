package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairSubItemView;

/**
 * View binding for a row showing two PhotoPairSubItemView entries with a thumbnail and two
 * dividers. Every field is final and set once in the constructor, so the binding always refers to
 * the same views.
 */
public final class PhotoPairItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PhotoPairSubItemView firstItem;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final PhotoPairSubItemView secondItem;

    public PhotoPairItemBinding(@NonNull LinearLayout rootView,
            @NonNull PhotoPairSubItemView firstItem, @NonNull LinearLayout pairContainer,
            @NonNull View firstDivider, @NonNull View secondDivider,
            @NonNull ImageView thumbnail, @NonNull PhotoPairSubItemView secondItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thumbnail = thumbnail;
        this.secondItem = secondItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
