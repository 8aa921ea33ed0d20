package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairItemVew;

/**
 * Binding whose root is the photo item view itself, so getRoot and photoItem return the same
 * object.
 */
public final class PhotoPairItemBinding2 implements ViewBinding {
    @NonNull
    public final PhotoPairItemVew photoItem;

    public PhotoPairItemBinding2(@NonNull PhotoPairItemVew rootView) {
        this.photoItem = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return photoItem;
    }
}
