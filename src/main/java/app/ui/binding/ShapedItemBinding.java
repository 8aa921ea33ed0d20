/*
 * Abstract data-binding base for a row that shows an app icon and label taken from a bindable
 * ItemWrapper. Subclasses implement setItem to store the item and schedule a rebind.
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

import app.game.ItemWrapper;

public abstract class ShapedItemBinding extends ViewDataBinding {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    @Bindable
    public ItemWrapper item;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive already found by the subclass and are kept as given in final fields.
     */
    public ShapedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView icon, LinearLayout root, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
        this.label = label;
    }

    public abstract void setItem(@Nullable ItemWrapper item);

}
