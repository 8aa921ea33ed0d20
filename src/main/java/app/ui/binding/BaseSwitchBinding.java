/*
 * Abstract data-binding base for a row made of a shapeable image, a text view, a Material switch
 * and their LinearLayout container, with a bindable SelectableItem that subclasses receive through
 * setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.notifi.clean.SelectableItem;

public abstract class BaseSwitchBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block below rather than by an inline initializer.
   */
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public SelectableItem item;

  public BaseSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView text, SwitchMaterial switchToggle,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.switchToggle = switchToggle;
    this.container = container;
  }

  /**
   * The item may be null, as the annotation allows, so implementations must handle a cleared item.
   */
  public abstract void setItem(@Nullable SelectableItem item);
}
