/*
 * Abstract data-binding base for a pattern lock dialog: it keeps an image, the PatternLockView, a
 * title and a description text as final fields and holds a BindingModel. The concrete binding
 * implements setModel to store the model and apply it to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

import viewmodel.base.pattern.BindingModel;

public abstract class PatternLockBinding extends ViewDataBinding {
  @Bindable
  public BindingModel mModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView descriptionText;

  public PatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogRoot, ImageView imageView, PatternLockView patternLockView,
      AppCompatTextView titleText, LinearLayout descriptionDivider, TextView buttonLayout,
      TextView buttonSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.patternLockView = patternLockView;
    this.titleText = titleText;
    this.descriptionText = buttonLayout;
  }

  public abstract void setModel(@Nullable BindingModel model);
}
