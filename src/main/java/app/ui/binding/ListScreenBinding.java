/*
 * Abstract data-binding base for a list screen with a background image, a loading bar, a recycler
 * list and a menu button; it forwards the binding component, root and local field count to
 * ViewDataBinding and keeps the views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageButton menuButton;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, LinearLayout contentContainer, ContentLoadingProgressBar loadingBar,
      RecyclerView recyclerList, ImageButton menuButton, TextView promptText) {
    // super must run first, since ViewDataBinding records the root and the number of observed
    // local fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.loadingBar = loadingBar;
    this.recyclerList = recyclerList;
    this.menuButton = menuButton;
  }
}
