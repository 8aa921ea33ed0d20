/*
 * Binds the photo_item layout, whose root is a PhotoItemView, and holds only that root. inflate
 * creates the view, and bind wraps it.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import antivirus.allatix.ram.cleaner.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.photo.selector.PhotoItemView;

public final class PhotoItemBinding implements ViewBinding {
    @NonNull
    public final PhotoItemView rootView;

    public PhotoItemBinding(@NonNull PhotoItemView rootView) {
        this.rootView = rootView;
    }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. If
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root is the photo row itself.
   */
  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here.
    return new PhotoItemBinding((PhotoItemView) rootView);
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
