/*
 * Declares the data-binding contract for the view_pattern_overlay layout: five child views as
 * final fields plus a bindable viewState variable whose setter is left to the generated subclass.
 * The static inflate and bind methods delegate to ViewDataBinding and DataBindingUtil, which build
 * the concrete binding registered for this layout, so callers work only with this type. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import antivirus.cleaner.speedup.junk.R;

import com.andrognito.patternlockview.PatternLockView;

import e.a.a.a.g.e.c.b_2;

public abstract class ViewPatternOverlayBinding extends ViewDataBinding {
  /**
   * Current state for the layout's expressions; the subclass's setViewState writes it and
   * schedules the rebind, so assigning this field directly updates no views.
   */
  @Bindable
  public b_2 mViewState;

  @NonNull
  public final AppCompatImageView avatarLock;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout layoutOverlayMain;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final AppCompatTextView textViewPrompt;

  public ViewPatternOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarLock, ConstraintLayout cl, RelativeLayout layoutOverlayMain,
      PatternLockView patternLockView, AppCompatTextView textViewPrompt) {
    // _localFieldCount is passed through to ViewDataBinding; the shown subclass passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLock = avatarLock;
    this.cl = cl;
    this.layoutOverlayMain = layoutOverlayMain;
    this.patternLockView = patternLockView;
    this.textViewPrompt = textViewPrompt;
  }

  public abstract void setViewState(@Nullable b_2 viewState);

  @Nullable
  public b_2 getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewPatternOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPatternOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; here the inflater
    // itself attaches to root when attachToRoot is true.
    return ViewDataBinding.<ViewPatternOverlayBinding>inflateInternal(inflater, R.layout.view_pattern_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPatternOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPatternOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPatternOverlayBinding>inflateInternal(inflater, R.layout.view_pattern_overlay, null, false, component);
  }

  public static ViewPatternOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPatternOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for an existing view; the view must have been inflated from
    // view_pattern_overlay so its binding tags match this layout.
    return (ViewPatternOverlayBinding)bind(component, view, R.layout.view_pattern_overlay);
  }
}
