/*
 * Holds typed references to the app icon, app name, marker image and root container of the
 * fragment_gs_app_item layout, plus the AppItemViewState that feeds them. Instances come from
 * inflate or bind, which hand the layout id to ViewDataBinding. The concrete subclass implements
 * setViewState and fills the views, and getViewState returns whatever setViewState last stored.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import antivirus.cleaner.speedup.junk.R;
import antivirus.cleaner.speedup.junk.viewstate.AppItemViewState;

/**
 * antivirus.cleaner.speedup.junk.databinding.FragmentGsAppItemBinding 实现两个职责：
 * 1. 为布局文件提供所需布局的引用
 * 2. 为XML中定义的变量设置绑定
 *
 * 继承的ViewDataBinding提供上述职责
 */
public abstract class FragmentGsAppItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView appIconIv;

  @NonNull
  public final AppCompatTextView appNameTv;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout root;

  /**
   * Set through setViewState; the Bindable mark lets listeners be notified when it changes.
   */
  @Bindable
  public AppItemViewState mViewState;

  /**
   * The four views arrive already cast by the subclass, and this constructor only stores them.
   */
  public FragmentGsAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView appIconIv, AppCompatTextView appNameTv, AppCompatImageView iv,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconIv = appIconIv;
    this.appNameTv = appNameTv;
    this.iv = iv;
    this.root = root;
  }

  public abstract void setViewState(@Nullable AppItemViewState viewState);

  @Nullable
  public AppItemViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentGsAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The parent supplies layout params, and
    // attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGsAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGsAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGsAppItemBinding>inflateInternal(inflater, R.layout.fragment_gs_app_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGsAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentGsAppItemBinding>inflateInternal(inflater, R.layout.fragment_gs_app_item, null, false, component);
  }

  public static FragmentGsAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGsAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_gs_app_item.
    return (FragmentGsAppItemBinding)bind(component, view, R.layout.fragment_gs_app_item);
  }
}
