/*
 * Abstract data-binding base for a row with two image views inside a RelativeLayout, exposing a
 * bindable AppLockItemViewState that subclasses such as ItemImageBinding accept through setItem
 * and write into the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.applock.list.AppLockItemViewState;

public abstract class BaseItemImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final RelativeLayout container;
    @Bindable
    public AppLockItemViewState item;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * the three views that the concrete subclass has already pulled from the inflated layout.
     */
    public BaseItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftImage, AppCompatImageView rightImage, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
    }

    public abstract void setItem(@Nullable AppLockItemViewState item);
}
