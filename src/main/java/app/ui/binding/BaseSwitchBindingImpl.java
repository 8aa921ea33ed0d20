/*
 * Data binding for a row that shows an app's icon and label next to a switch, driven by a
 * SelectableItem. setItem and invalidateAll set dirty bits and request a rebind. executeBindings
 * later takes and clears those bits under the lock. If either known bit is set, it copies the
 * item's icon, label and selected flag into the views. The lock guards only dirtyFlags; the item
 * field is written outside it.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.notifi.clean.SelectableItem;
import g.b.a.a.history.model.AppInfo;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class BaseSwitchBindingImpl extends BaseSwitchBinding  {

    @Override
    public void setItem(@Nullable SelectableItem item) {
        this.item = item;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it or
            // leaves it in place for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public BaseSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout: slot 0 is the container, 1 the
        // image, 2 the text and 3 the switch, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private BaseSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (SwitchMaterial) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.image.setTag(null);
        this.text.setTag(null);
        this.switchToggle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still
                // passes the 0x3 mask and rebinds every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item variable; any other id is refused by returning false.
        if (1 == variableId) {
            setItem((SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item show only after setItem or
        // invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectableItem item = this.item;
        String itemDataLabel = null;
        Drawable itemDataIcon = null;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves icon and label null and the switch unchecked; a non-null item
                // with null data throws here.
                if (item != null) {
                    AppInfo itemData = item.data;
                    itemDataIcon = itemData.icon;
                    itemSelected = item.selected;
                    itemDataLabel = itemData.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, itemDataIcon);
            TextViewBindingAdapter.setText(this.text, itemDataLabel);
            CompoundButtonBindingAdapter.setChecked(this.switchToggle, itemSelected);
        }
    }
    // dirty flag: 0x1 marks a new item, 0x2 a full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
