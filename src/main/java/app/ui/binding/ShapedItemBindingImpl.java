/*
 * Data-binding implementation that shows an ItemWrapper's app icon and label in the row. setItem
 * and invalidateAll set bits in a lock-guarded dirty mask and request a rebind. executeBindings
 * then takes and clears the mask, reads the icon and label from item.info and writes them to the
 * views, clearing both when the item is null.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import app.game.ItemWrapper;
import app.game.model.AppInfo;

public class ShapedItemBindingImpl extends ShapedItemBinding {
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation; the constructor replaces
     * the starting all-bits value.
     */
    public long dirtyFlags = -1L;

    public ShapedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // mapBindings fills a three-slot array with no include or id map. The casts below take the
        // root from slot 0, the icon from slot 1 and the label from slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ShapedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[1],
                (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.root.setTag(null);
        this.label.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Forces the first pass to write the views even if no item is ever set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ItemWrapper item) {
        this.item = item;
        synchronized (this) {
            // OR-ing keeps a pending invalidation bit.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping out the mask under the lock lets a concurrent setItem set a new bit and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String labelStringValue = null;
        Drawable itemInfoIconValue = null;
        ItemWrapper item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // Precondition: a non-null item must have info set, because the icon and label are
            // read from it directly.
            if (item != null) {
                AppInfo itemInfo = item.info;
                itemInfoIconValue = itemInfo.icon;
                labelStringValue = itemInfo.label;
            }
        }
        // With a null item both values stay null, so the icon and text are cleared instead of
        // keeping the previous row's data.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, itemInfoIconValue);
            TextViewBindingAdapter.setText(this.label, labelStringValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 maps to the item; other ids return false.
        if (1 == variableId) {
            setItem((ItemWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

}
