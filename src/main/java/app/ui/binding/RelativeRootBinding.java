/*
 * Binds the activity_photo_compress layout, whose root is a single RelativeLayout kept as
 * rootView. The one-argument inflate delegates to the three-argument form, which inflates the
 * layout and then calls bind.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import antivirus.allatix.ram.cleaner.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * bind passes the same view for both arguments; only the first is stored.
     */
    public RelativeRootBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root) {
        this.rootView = rootView;
    }

  @NonNull
  public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_photo_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout is a single RelativeLayout, the container the pages are swapped in.
   */
  @NonNull
  public static RelativeRootBinding bind(@NonNull View rootView) {
    return new RelativeRootBinding((RelativeLayout) rootView, (RelativeLayout) rootView);
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
