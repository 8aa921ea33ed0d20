/*
 * Turns the fragment_photo_selector layout into typed references: inflate creates the layout and
 * hands its root to bind, which resolves six children in a fixed order, from the expandable list
 * through the header layout. The result keeps the root RelativeLayout for getRoot, and callers
 * reach the list, icons and button through final fields.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import antivirus.allatix.ram.cleaner.R;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoSelectorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  public FragmentPhotoSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableList, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout titleBlock, @NonNull Button actionButton,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout headerLayout) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.arrowIcon = arrowIcon;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static FragmentPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater give the root parent's layout params without
    // attaching it; when attachToParent is true the root is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every view of the selector page by id; a missing one is reported by its resource name.
   */
  @NonNull
  public static FragmentPhotoSelectorBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labeled block,
    // the thrown message names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.expandable_list;
      ExpandableListView expandableList = rootView.findViewById(id);
      if (expandableList == null) {
        break missingId;
      }
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }
      id = R.id.title_block;
      LinearLayout titleBlock = rootView.findViewById(id);
      if (titleBlock == null) {
        break missingId;
      }
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The root is cast to RelativeLayout, so binding a view of another class fails here with
      // ClassCastException.
      return new FragmentPhotoSelectorBinding((RelativeLayout) rootView, expandableList, arrowIcon, titleBlock, actionButton,
          closeIcon, headerLayout);
    }
    // Reached only through a break; for example, if close_icon is absent, the first four lookups
    // succeed, id is R.id.close_icon, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
