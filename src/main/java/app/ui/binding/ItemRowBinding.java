/*
 * Inflates the item_row layout and looks up its eight required child views. If any lookup returns
 * null it throws at once, naming that view's resource. The views it finds are kept as final fields
 * whose names differ from their ids, and getRoot returns the LinearLayout root. Callers get an
 * instance from inflate, which can also attach the new row to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class ItemRowBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView checkIv;

  @NonNull public final ImageView indicateIv;

  @NonNull public final LinearLayout llHas;

  @NonNull public final RelativeLayout llNo;

  @NonNull public final View llTop;

  @NonNull public final TextView nameTv;

  @NonNull public final RelativeLayout footer;

  @NonNull public final TextView sizeTv;

  /**
   * Each argument goes to a field in order, for example icon2 to checkIv and the progress
   * container view (dimension) to llTop.
   */
  public ItemRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull LinearLayout root, @NonNull RelativeLayout body,
      @NonNull View dimension, @NonNull TextView title, @NonNull RelativeLayout footer,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.checkIv = icon2;
    this.indicateIv = icon3;
    this.llHas = root;
    this.llNo = body;
    this.llTop = dimension;
    this.nameTv = title;
    this.footer = footer;
    this.sizeTv = title2;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params,
    // while attachToParent alone decides whether the row is attached. When attachToParent is true,
    // parent must be non-null or addView throws.
    View rootView = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each lookup stores its id in id before the null check. A null result breaks out of this
    // block with id still naming the view that was not found; for example, a layout without
    // R.id.body leaves id at R.id.body.
    missingId: {
      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = (LinearLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.body;
      RelativeLayout body = (RelativeLayout) rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.progress_container;
      View dimension = rootView.findViewById(id);
      if (dimension == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = (RelativeLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      return new ItemRowBinding((LinearLayout) rootView, icon2, icon3, root, body, dimension,
          title, footer, title2);
    }
    // Only a break reaches this point; the failed id is turned into its resource name so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
