/*
 * Inflates the fragment_photo_pair layout and binds its expandable list, image and action button
 * to typed fields. inflate creates the tree and passes it to bind. bind looks up five required
 * children by id in a fixed order and then either builds the binding or throws, naming the first
 * id it could not find.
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

public final class ExpandableListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ExpandableListView expandableList;

    @NonNull
    public final ImageView imageView;

    /**
     * The parameter order follows bind's lookup order: list, image, title block, top block, then
     * button.
     */
    public ExpandableListBinding(@NonNull RelativeLayout rootView, @NonNull ExpandableListView expandableListView,
                                  @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
                                  @NonNull LinearLayout linearLayoutTop, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.expandableList = expandableListView;
        this.imageView = imageView;
        this.actionButton = actionButton;
    }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent but delays adding the
    // view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_photo_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every view of the list page by id; a missing one is reported by its resource name.
   */
  @NonNull
  public static ExpandableListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labelled block, which skips the constructor and reaches
    // the throw. For example, if R.id.top_block is absent, the message carries its resource name
    // and the action button is never looked up.
    missingId: {
      id = R.id.expandable_list;
      ExpandableListView expandableList = rootView.findViewById(id);
      if (expandableList == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.title_block;
      LinearLayout titleBlock = rootView.findViewById(id);
      if (titleBlock == null) {
        break missingId;
      }
      id = R.id.top_block;
      LinearLayout topBlock = rootView.findViewById(id);
      if (topBlock == null) {
        break missingId;
      }
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout.
      return new ExpandableListBinding((RelativeLayout) rootView, expandableList, imageView, titleBlock, topBlock,
          actionButton);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
