package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a RelativeLayout root with an ExpandableListView, two icons, an action button and a
 * RelativeLayout named headerLayout.
 */
public final class ExpandableListBinding2 implements ViewBinding {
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

  public ExpandableListBinding2(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableList, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout titleBlock, @NonNull Button actionButton,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout headerLayout) {
    // rootView and headerLayout are both RelativeLayout, and arrowIcon and closeIcon are both
    // ImageView. A swapped argument compiles but binds the wrong view.
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.arrowIcon = arrowIcon;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
