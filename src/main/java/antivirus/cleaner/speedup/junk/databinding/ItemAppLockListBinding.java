/*
 * Declares the data-binding base for an app-lock list row: an app icon, a lock icon, the enclosing
 * RelativeLayout, and a bindable view-state variable. Every inflate and bind factory forwards to
 * ViewDataBinding with the item_app_lock_list layout, which creates the binding instance. Callers
 * then pass an AppLockItemState to setViewState. A subclass implements setViewState and turns the
 * state into view content.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.module.core.features.applock.ui.list.AppLockItemState;

public abstract class ItemAppLockListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageViewAppIcon;
    @NonNull
    public final AppCompatImageView imageViewLock;
    @NonNull
    public final RelativeLayout itemRl;
    /**
     * Marked as a bindable property and holds the last state passed to setViewState; getViewState
     * returns it as is, so it is null until a state has been set.
     */
    @Bindable
    public AppLockItemState mViewState;

    public abstract void setViewState(@Nullable AppLockItemState viewState);

    @Nullable
    public AppLockItemState getViewState() {
        return this.mViewState;
    }

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
     * tracks; the three view arguments become the public fields.
     */
    public ItemAppLockListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageViewAppIcon, AppCompatImageView imageViewLock, RelativeLayout itemRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAppIcon = imageViewAppIcon;
        this.imageViewLock = imageViewLock;
        this.itemRl = itemRl;
    }

    @NonNull
    public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument supply DataBindingUtil's default component and
        // delegate to the deprecated overloads that take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAppLockListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app_lock_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the row is returned standalone for the
        // caller to place, for example into a list.
        return (ItemAppLockListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app_lock_list, null, false, component);
    }

    public static ItemAppLockListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppLockListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated instead of inflating a new one; the layout
        // ID tells ViewDataBinding which binding to build.
        return (ItemAppLockListBinding) ViewDataBinding.bind(component, view, R.layout.item_app_lock_list);
    }
}
