/*
 * Declares the typed view fields and the viewState variable for the create-pattern layout under
 * data binding, and leaves setViewState to a concrete subclass. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. Those counterparts hand R.layout.activity_create_new_pattern to ViewDataBinding's
 * inflateInternal or bind, which create the concrete binding for that layout.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import antivirus.cleaner.speedup.junk.R;

import com.andrognito.patternlockview.PatternLockView;

import app.lock.ui.feature.pattern.create.state.PatternViewState;

public abstract class ActivityCreateNewPatternBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final AppCompatTextView textViewPrompt;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Backing field for the layout variable; getViewState returns it unchanged, so it reads null
   * until a value is stored in it.
   */
  @Bindable
  public PatternViewState mViewState;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * variables from it; the view arguments are stored here without null checks.
   */
  public ActivityCreateNewPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivBack, PatternLockView patternLockView,
      AppCompatTextView textViewPrompt, LinearLayout titleLl, TextView tvReset,
      TextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBack = ivBack;
    this.patternLockView = patternLockView;
    this.textViewPrompt = textViewPrompt;
    this.titleLl = titleLl;
    this.tvReset = tvReset;
    this.tvResultTitle = tvResultTitle;
  }

  /**
   * Abstract, so the subclass that implements it decides how a new state reaches the views.
   */
  public abstract void setViewState(@Nullable PatternViewState viewState);

  @Nullable
  public PatternViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ActivityCreateNewPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateNewPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateNewPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateNewPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this class, so no
    // cast is needed here.
    return ViewDataBinding.<ActivityCreateNewPatternBinding>inflateInternal(inflater, R.layout.activity_create_new_pattern, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateNewPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNewPatternBinding>inflateInternal(inflater, R.layout.activity_create_new_pattern, null, false, component);
  }

  @Deprecated
  public static ActivityCreateNewPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast to this class.
    return (ActivityCreateNewPatternBinding)bind(component, view, R.layout.activity_create_new_pattern);
  }
}
