package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.photo.selector.PhotoItemView;

/**
 * The layout root is itself a PhotoItemView, so rootView and getRoot return the same widget.
 */
public final class PhotoItemBinding implements ViewBinding {
    @NonNull
    public final PhotoItemView rootView;

    public PhotoItemBinding(@NonNull PhotoItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
