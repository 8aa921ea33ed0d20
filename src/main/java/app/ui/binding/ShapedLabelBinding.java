/*
 * Abstract data-binding base for a selectable app row, filled from a bindable AppItem: an avatar,
 * a title, a selection icon and the root layout. Subclasses implement setItem to store the item
 * and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.game.AppItem;

public abstract class ShapedLabelBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block.
     */
    public static final int DEFAULT_VALUE;

    @Bindable
    public AppItem item;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout root;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are taken as the subclass found them; none are looked up here.
     */
    public ShapedLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar, AppCompatTextView title, AppCompatImageView icon,
            LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.title = title;
        this.icon = icon;
        this.root = root;
    }

    public abstract void setItem(@Nullable AppItem item);

}
