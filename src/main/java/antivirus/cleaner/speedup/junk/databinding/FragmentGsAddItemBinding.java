/*
 * Holds typed references to the image, container and text views of the fragment_gs_add_item
 * layout, plus the AddItemViewState variable that drives them. Callers get an instance through
 * inflate or bind, and each overload passes this layout id on to ViewDataBinding. The concrete
 * subclass supplies setViewState and the logic that fills the views, and getViewState reads back
 * the field that setViewState writes.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import antivirus.cleaner.speedup.junk.R;
import antivirus.cleaner.speedup.junk.viewstate.AddItemViewState;

/**
 * antivirus.cleaner.speedup.junk.databinding.FragmentGsAddItemBinding 实现两个职责：
 * 1. 为布局文件提供所需布局的引用
 * 2. 为XML中定义的变量设置绑定
 *
 * 继承的ViewDataBinding提供上述职责
 */
public abstract class FragmentGsAddItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tv;

  /**
   * Written by the subclass's setViewState and marked Bindable, so observers can be told when the
   * view state changes.
   */
  @Bindable
  public AddItemViewState mViewState;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public FragmentGsAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, LinearLayout root, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.root = root;
    this.tv = tv;
  }

  public abstract void setViewState(@Nullable AddItemViewState viewState);

  @Nullable
  public AddItemViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentGsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers without a custom component pass
    // only the inflater, the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGsAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGsAddItemBinding>inflateInternal(inflater, R.layout.fragment_gs_add_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root gets no layout params from a parent, and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentGsAddItemBinding>inflateInternal(inflater, R.layout.fragment_gs_add_item, null, false, component);
  }

  public static FragmentGsAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGsAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_gs_add_item.
    return (FragmentGsAddItemBinding)bind(component, view, R.layout.fragment_gs_add_item);
  }
}
