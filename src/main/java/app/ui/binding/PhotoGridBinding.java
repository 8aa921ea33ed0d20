/*
 * Wraps one row of a photo grid: a LinearLayout root holding three PhotoItemSubView cells and the
 * two views found by ll_bottom and ll_top. bind is the checked entry point and the only place the
 * root is cast; the constructor just stores what bind found.
 */
package app.ui.binding;

import antivirus.allatix.ram.cleaner.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.photo.selector.PhotoItemSubView;

public final class PhotoGridBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View llBottom;
    @NonNull
    public final View llTop;
    @NonNull
    public final PhotoItemSubView rl0;
    @NonNull
    public final PhotoItemSubView rl1;
    @NonNull
    public final PhotoItemSubView rl2;

    /**
     * firstDivider goes into llBottom and secondDivider into llTop, matching the order in which
     * bind passes them.
     */
    public PhotoGridBinding(@NonNull LinearLayout rootView, @NonNull View firstDivider
            , @NonNull View secondDivider, @NonNull PhotoItemSubView first
            , @NonNull PhotoItemSubView second, @NonNull PhotoItemSubView third) {
        this.rootView = rootView;
        this.llBottom = firstDivider;
        this.llTop = secondDivider;
        this.rl0 = first;
        this.rl1 = second;
        this.rl2 = third;
    }

  /**
   * Finds every view of the row by id; a missing one is reported by its resource name.
   */
  @NonNull
  public static PhotoGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw below reports the first missing view in the order
    // ll_bottom, ll_top, rl0, rl1, rl2. For example, if rl1 is missing, rl2 is never looked up.
    missingId: {
      id = R.id.ll_bottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      id = R.id.ll_top;
      View llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }
      id = R.id.rl0;
      PhotoItemSubView rl0 = rootView.findViewById(id);
      if (rl0 == null) {
        break missingId;
      }
      id = R.id.rl1;
      PhotoItemSubView rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }
      id = R.id.rl2;
      PhotoItemSubView rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }
      // The LinearLayout cast comes only after every lookup has succeeded, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new PhotoGridBinding((LinearLayout) rootView, llBottom, llTop, rl0, rl1, rl2);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
