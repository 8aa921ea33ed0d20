/*
 * View binding for an action row that keeps the root RelativeLayout, its action button and its
 * icon as final fields; getRoot returns that root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView icon;

  /**
   * The views arrive already found; the constructor does no lookup or null checking of its own.
   */
  public ActionItemBinding(@NonNull RelativeLayout root, @NonNull Button actionButton,
      @NonNull ImageView icon, @NonNull LinearLayout progressContainer,
      @NonNull TextView title) {
    this.root = root;
    this.actionButton = actionButton;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
